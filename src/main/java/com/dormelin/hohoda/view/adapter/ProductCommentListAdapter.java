/*
 * Lists product comments: callers clear and append CommentModel lists, and getView fills a reused
 * row with the commenter's avatar and nickname, the comment text, its formatted date and a rating
 * shown as checked boxes. The date pattern comes from a string resource, and a single
 * SimpleDateFormat serves every row.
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

public class ProductCommentListAdapter extends BaseAdapter {
	private BaseActivity activity;
	private List<CommentModel> comments;
	private SimpleDateFormat dateFormat;
	
	public ProductCommentListAdapter(BaseActivity activity) {
		this.activity = activity;
		this.comments = new ArrayList<CommentModel>();
		// The activity gives this adapter its strings and inflater, and it also supplies the image
		// loader for the avatars.
		dateFormat = new SimpleDateFormat(this.activity.getString(R.string.text_shop_product_comment_date_format));
	}
	
	public void clear(){
		this.comments.clear();
		this.notifyDataSetChanged();
	}
	
	public void addComments(List<CommentModel> comments) {
		this.comments.addAll(comments);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return this.comments.size();
	}

	@Override
	public Object getItem(int index) {
		// An index at or past the end returns null; a negative index still reaches get and throws.
		if(index < this.comments.size()){
			return this.comments.get(index);
		}
		return null;
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		ProductCommentListAdapter$ViewHolder holder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(this.activity).inflate(R.layout.view_search_product_comment_item, parent, false);
			holder = new ProductCommentListAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (ProductCommentListAdapter$ViewHolder)convertView.getTag();
		}
		CommentModel comment = this.comments.get(index);
		
		// the item view information
		if(comment != null){
			// comment
			holder.tvComment.setText(comment.getContent());
			
			// profile
			holder.ivAvatar.setErrorImageResId(R.drawable.icon_touxiang);
			holder.ivAvatar.setDefaultImageResId(R.drawable.icon_touxiang);
			// Each comment must have a customer profile. The placeholder images are set before the
			// URL so they apply to this request.
			holder.ivAvatar.setImageUrl(comment.getCustomerProfile().getAvatarImageUrl(), activity.getImageLoader());
			
			holder.tvOwnerName.setText(comment.getCustomerProfile().getNickname());
			holder.tvTime.setText(DateFormatHelper.format(dateFormat, comment.getDateAdded()));
			
			// check one box per rating point
			int scoreIndex = comment.getRating();
			// Boxes below the rating are checked and the rest cleared. A rating of 3, for example,
			// checks indices 0 to 2 and clears 3 and 4; 0 or less checks none, and anything above
			// 5 checks all five. Each box is set so a reused row drops the previous rating.
			for(int i = 0; i < holder.cbScoreList.size(); i++){
				if(i < scoreIndex){
					holder.cbScoreList.get(i).setChecked(true);
				}
				else{
					holder.cbScoreList.get(i).setChecked(false);
				}
			}
			
			holder.tvComment.setText(comment.getContent());
			holder.tvTime.setText(DateFormatHelper.format(dateFormat, comment.getDateAdded()));
		}
		
		return convertView;
	}

}
