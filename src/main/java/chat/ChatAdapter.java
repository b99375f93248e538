/*
 * Feeds a list of Chat entries to an Android list view, one row per entry. getCount, getItem and
 * getView all read the same chats list given to the constructor, so positions in that list are the
 * row positions. For each row, getView inflates a layout, fills in name, text and time, and picks
 * a bubble background by comparing the sender with the current user id. It then shows the avatar
 * in one of three ways.
 */
package chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bitmaps.BitmapUtils;

import talnetia.fishing_for_trophy.R;

import images.ImageLoader;

import java.util.List;

public class ChatAdapter extends BaseAdapter {

    /**
     * Compared with each chat's senderId to choose between the two bubble backgrounds.
     */
    int currentUserId;
    Context context;
    private List<Chat> chats;
    List<Message> messages;
    LayoutInflater inflater;

    /**
     * Stores the caller's list references as given, so later changes to chats change what getCount
     * and getView report.
     */
    public ChatAdapter(Context context, List<Chat> chats, int currentUserId, List<Message> messages) {
        this.context = context;
        this.chats = chats;
        this.currentUserId = currentUserId;
        this.messages = messages;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return chats.size();
    }


    @Override
    public Object getItem(int position) {
        return chats.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the row's place in the list, not the chat
        // itself.
        return position;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Chat chat = getChat(position);
        // A null entry returns the supplied view unchanged, and that view may itself be null.
        if (chat == null) return view;
        // A new row is inflated on every call; the recycled view passed in is not reused.
        view = inflater.inflate(R.layout.item_chat_user1, viewGroup, false);
        LinearLayout ll = view.findViewById(R.id.ll_bodyChatMess);
        ImageView imgAva = view.findViewById(R.id.imageAvatar);
        TextView txtName = view.findViewById(R.id.labelUserName);
        TextView txtMess = view.findViewById(R.id.labelMessView);
        TextView txtTime = view.findViewById(R.id.labelTimeView);
        txtName.setText(chat.userName);
        txtMess.setText(chat.text);
        txtTime.setText(chat.time);

        if (currentUserId == chat.senderId)
            ll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.back_chat_my_mess));
        else
            ll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.back_chat_mess));

        // A numeric avatar selects a built-in picture; anything else is loaded as an image address.
        String ava = chat.getAvatar();
        // Short values fall back to the default picture first: "12" has length 2 and shows
        // img_avatar, while "123" goes on to the numeric test.
        if (ava == null || ava.length() <= 2) imgAva.setImageResource(R.drawable.img_avatar);
        else if (isNumeric(ava))
            imgAva.setImageDrawable(BitmapUtils.composeAvatar(context, ava));
        else
            ImageLoader.loadImage(imgAva, ava, R.drawable.img_avatar);

        return view;
    }

    /**
     * Reports whether the whole string parses as an int: "-5" is numeric, "5a" is not, and
     * "99999999999" is not because it overflows int, so such a value goes to ImageLoader.
     */
    private boolean isNumeric(String str) throws NumberFormatException {
        try {
            Integer.parseInt(str);
            return true;
        }
        catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * Casts getItem's Object back to Chat; a position outside 0 to getCount()-1 makes the list
     * throw.
     */
    Chat getChat(int position) {
        return ((Chat) getItem(position));
    }
}
