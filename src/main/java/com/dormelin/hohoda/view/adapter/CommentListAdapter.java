/*
 * Backs an AdapterView with comments; each row shows an avatar, a name, the text, the time, a
 * product image and a five-box rating. The list starts empty. clearComments and addComments change
 * it and refresh the rows, so replacing the list takes a clear followed by an add. getView reuses
 * recycled rows through the holder kept in the row tag, and it loads both images through the
 * activity's image loader.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseAdapter {

    private BaseActivity activity;

    private List<CommentModel> comments;

    private SimpleDateFormat dateFormat;
    
    /**
     * When true, the rows are the user's own comments, and the name shows a fixed label instead of
     * each commenter's nickname.
     */
    private boolean isOwnList;

    public CommentListAdapter(BaseActivity activity, boolean isOwnList) {
        this.activity = activity;
        this.isOwnList = isOwnList;
        comments = new ArrayList<>();
        // One formatter serves every row and uses the device's default locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    public void clearComments() {
        comments.clear();
        notifyDataSetChanged();
    }

    public void addComments(List<CommentModel> items) {
        comments.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        if (position < comments.size()) {
            return comments.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentListAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.view_comment_my_item, parent, false);

            holder = new CommentListAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentListAdapter$ViewHolder) convertView.getTag();
        }

        CommentModel item = comments.get(position);
        if (item != null) {
            holder.tvComment.setText(item.getContent());
            // Setting the default and error images before the URL keeps a recycled row from
            // showing the previous comment's image while loading or after a failure.
            holder.ivAvatar.setErrorImageResId(R.drawable.icon_touxiang);
            holder.ivAvatar.setDefaultImageResId(R.drawable.icon_touxiang);
            holder.ivAvatar.setImageUrl(item.getCustomerProfile().getAvatarImageUrl(), activity.getImageLoader());

            holder.ivProduct.setErrorImageResId(R.drawable.icon_initial);
            holder.ivProduct.setDefaultImageResId(R.drawable.icon_initial);
            holder.ivProduct.setImageUrl(item.getProductImageUrl(), activity.getImageLoader());

            if (isOwnList) {
                holder.tvOwnerName.setText(activity.getString(R.string.text_comment_owner_my));
            } else {
                holder.tvOwnerName.setText(item.getCustomerProfile().getNickname());
            }
            holder.tvComment.setText(item.getContent());

            holder.tvTime.setText(DateFormatHelper.formatDate(dateFormat, item.getDateAdded()));
            // Example: a rating of 3 checks boxes 0 to 2 and clears boxes 3 and 4. Each box is set
            // one way or the other, so a reused row keeps no stale checks.
            int score = item.getRating();
            for (int i = 0; i < holder.cbScoreList.size(); i++) {
                if (i < score) {
                    holder.cbScoreList.get(i).setChecked(true);
                } else {
                    holder.cbScoreList.get(i).setChecked(false);
                }
            }
        }
        return convertView;
    }
}
