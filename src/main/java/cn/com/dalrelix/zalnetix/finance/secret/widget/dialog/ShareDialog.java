/*
 * Builds a bottom dialog with a grid of four share targets, each an icon and a title, on the first
 * call to show, then reuses it. A grid click goes through ShareItemClickListener. It reads the
 * clicked entry's title from dataList and passes it to the SelectionCallback's onItemClick. show
 * and hide return this, so calls can be chained.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.popup.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShareDialog
{
/**
 * Backing list for the grid; a grid position indexes into it, so the entries must stay in display
 * order.
 */
List<Map<String, Object>>dataList=new ArrayList<Map<String,Object>>();	
protected Context context;

protected SelectionCallback callback;
Dialog dialog;

public ShareDialog(Context context, SelectionCallback callback) {
	this.context = context;
	this.callback = callback;
 
}

public final ShareDialog show() {
  // Building only once keeps dataList at four entries, because a rebuild would add four more to
  // the same list.
  if (dialog == null) {
			View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_share, null);
		    GridView gridview=(GridView) inflate.findViewById(R.id.gistView);
		
		    Map<String, Object> map=new HashMap<String, Object>();
		    // Each map uses the keys img and title, which match the from-array given to
		    // SimpleAdapter below.
		    map.put("img", R.drawable.dialog_wechat_circle);
			map.put("title","朋友圈");
			dataList.add(map);
		
			// A new map for each entry, so the earlier entries are not overwritten.
			map = new HashMap<String, Object>();
			map.put("img", R.drawable.dialog_wechat_friend);
			map.put("title","微信");
			dataList.add(map);
			
			map = new HashMap<String, Object>();
			map.put("img", R.drawable.dialog_qq_space);
			map.put("title","QQ空间");
			dataList.add(map);
			
			map = new HashMap<String, Object>();
			map.put("img", R.drawable.dialog_qq_friend);
			map.put("title","QQ好友");
			dataList.add(map);
			
			// Binds img to R.id.img and title to R.id.title by their position in the two arrays.
			SimpleAdapter sim_adapter = new SimpleAdapter(context,dataList, R.layout.dialog_choose_sharegrid, new String[]{"img","title"}, new int[]{R.id.img,R.id.title});

			dialog = DialogHelper.createBottomDialog(context, inflate);
			gridview.setAdapter(sim_adapter);
			gridview.setOnItemClickListener(new ShareItemClickListener(this));
		
		}

    dialog.show();
        
    return this;
    	
}

public final ShareDialog hide()
{
    // Calling hide before the first show does nothing, because dialog is still null.
    if (dialog != null)
    {
        dialog.dismiss();
    }
    return this;
}
}
