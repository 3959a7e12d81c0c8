/*
 * Lists review questions, handing each row's rendering to a PartReviewView that is built once per
 * position and kept in a map, so later getView calls for that position reuse the same object and
 * only call its inflateView.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsQuestionEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.PartReviewView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ClientReviewsAdapter extends BaseAdapter {
	private Context context;
	
	/**
	 * Keyed by list position, and entries are never removed, so a position keeps the view object
	 * built from the question first seen there.
	 */
	private Map<Integer, PartReviewView> cachedItems = new HashMap<Integer, PartReviewView>();
	
	List<ClientReviewsQuestionEntity> questions;
	
	public ClientReviewsAdapter(Context context, List<ClientReviewsQuestionEntity> questions) {
		super();
		this.context = context;
		this.questions = questions;
	}

	@Override
	public int getCount() {
		return questions.size();
	}

	@Override
	public Object getItem(int position) {
		return questions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The recycled convertView is ignored, and this cache decides reuse instead.
		PartReviewView item = cachedItems.get(position);
		if(item == null){
			item = new PartReviewView(parent, questions.get(position),position, context);
			cachedItems.put(position, item);
		}
		return item.inflateView();
	}
}
