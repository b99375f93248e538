/*
 * Binds two seek bars and two check boxes to fields of the shared GameState.fisherManager and
 * writes each change back through saveFisherManager. onCreate loads each control from the stored
 * value and then attaches the listener. One onProgressChanged and one onCheckedChanged handler
 * serve all four controls and tell them apart by view id. The notification box also schedules or
 * cancels the reminder through NotificationHelper.
 */
package talnetia.fishing_for_trophy.activityScreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import app.fishing.GameState;

import notifications.NotificationHelper;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.main.FisherManager;

/**
 * Music and sound volume (0..100 on screen, 0..1 in FisherManager), vibration and the reminder.
 * Every change is saved at once.
 */
public class SettingsActivity extends Activity implements SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        FisherManager fisher = GameState.fisherManager;

        bindSeekBar(R.id.seekBar_music, fisher.MusicVolume);
        bindSeekBar(R.id.seekBar_sound, fisher.SoundVolume);
        bindCheckBox(R.id.checkBox_vibro, fisher.Vibro);
        // Only a stored Notif of 1 shows the box checked; any other value shows it unchecked.
        bindCheckBox(R.id.checkBox_notif, fisher.Notif == 1);

        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindSeekBar(int id, float volume) {
        SeekBar seekBar = (SeekBar) findViewById(id);
        // The stored 0..1 volume is scaled to 0..100 and rounded, so 0.35 becomes 35. Progress is
        // set before the listener is attached, so this initial value is not written back.
        seekBar.setProgress(Math.round(volume * 100));
        seekBar.setOnSeekBarChangeListener(this);
    }

    private void bindCheckBox(int id, boolean checked) {
        CheckBox checkBox = (CheckBox) findViewById(id);
        // The checked state is set before the listener is attached, so opening the screen neither
        // schedules nor cancels the reminder.
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FisherManager fisher = GameState.fisherManager;
        // Any seek bar other than seekBar_music is treated as the sound bar.
        if (seekBar.getId() == R.id.seekBar_music) {
            // Progress is scaled back to 0..1, so 35 becomes 0.35f. The value is saved on every
            // progress change, including during a drag, and fromUser is not checked.
            fisher.MusicVolume = progress / 100f;
        } else {
            fisher.SoundVolume = progress / 100f;
        }
        fisher.saveFisherManager(fisher);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        FisherManager fisher = GameState.fisherManager;
        // Any box other than checkBox_vibro is treated as the notification box.
        if (button.getId() == R.id.checkBox_vibro) {
            fisher.Vibro = isChecked;
        } else {
            // loadFisherManager reads 0 as unset and turns it into 1, so "off" is stored as 2.
            fisher.Notif = isChecked ? 1 : 2;
            // The reminder is scheduled or cancelled in step with the stored flag.
            if (isChecked) NotificationHelper.schedule(this, 1);
            else NotificationHelper.cancel(this);
        }
        fisher.saveFisherManager(fisher);
    }
}
