/*
 * Builds a ChatAdapter over two chats, inflates both rows against a ListView parent and reads back
 * text, background and avatar. The 7 passed after the chat list equals the first chat's first
 * field, and only that row is expected to get the own-message background. A ten-digit part code
 * yields a composed 64-pixel avatar, while a null code falls back to the default drawable.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talnetia.fishing_for_trophy.R;

@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {

    @Test
    public void rowsShowTheChatsAndSetOwnMessagesApart() {
        Context context = RuntimeEnvironment.getApplication();
        ChatAdapter adapter = new ChatAdapter(context, Arrays.asList(
                new Chat(7, "Иван", "Клюёт на мотыля!", "12:05", "0001000102"),
                new Chat(9, "Пётр", "Где?", "12:06", null)), 7, new ArrayList<Message>());
        ListView list = new ListView(context);
        // A null convertView makes the adapter inflate a new row for each position.
        View own = adapter.getView(0, null, list);
        View other = adapter.getView(1, null, list);

        assertEquals("Иван", text(own, R.id.labelUserName));
        assertEquals("Клюёт на мотыля!", text(own, R.id.labelMessView));
        assertEquals("12:06", text(other, R.id.labelTimeView));
        assertEquals(R.drawable.back_chat_my_mess, background(own));
        assertEquals(R.drawable.back_chat_mess, background(other));
        // Ten digits are avatar parts put together; no avatar shows the default picture.
        assertEquals(64, ((BitmapDrawable) avatar(own).getDrawable()).getBitmap().getWidth());
        // The shadow reports which resource id the drawable was created from.
        assertEquals(R.drawable.img_avatar, shadowOf(avatar(other).getDrawable()).getCreatedFromResId());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int background(View row) {
        // Reads the resource id behind the message body's background.
        return shadowOf(row.findViewById(R.id.ll_bodyChatMess).getBackground()).getCreatedFromResId();
    }

    private static ImageView avatar(View row) {
        return row.findViewById(R.id.imageAvatar);
    }
}
