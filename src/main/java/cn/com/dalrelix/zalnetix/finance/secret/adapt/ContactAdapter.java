/*
 * Shows phone contacts with letter section headers, rotating avatars and a checkbox per row, and
 * tracks the picked contacts by mobile number. Selection lives in selectedNumbers, a set shared
 * with ContactCheckListener, which edits it when a checkbox changes; toggleSelection flips it from
 * outside and redraws. getView rebuilds each checkbox from that set, so selection follows the
 * number rather than the row position. Headers group correctly only when the contacts are sorted
 * by their sort letters, because a header is shown just on the first row carrying each letter.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AddressListInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ContactAdapter extends BaseAdapter {
    /**
     * Package-private so ContactCheckListener can add and remove numbers; two contacts with the
     * same number share one entry and are checked and unchecked together.
     */
    Set<String> selectedNumbers;
    private boolean[] checkedStates;
    private Context context; // 运行上下文
    private List<AddressListInfoEntity> contacts; // 联系人集合

    public ContactAdapter(final Context context,
                          final List<AddressListInfoEntity> list) {
        this.context = context;
        this.contacts = list;
        this.checkedStates = new boolean[list.size()];
        this.selectedNumbers = new HashSet<String>();
    }

    /**
     * Replaces the list and redraws; selectedNumbers is kept, so numbers still present in the new
     * list stay checked.
     */
    public final void setContacts(final List<AddressListInfoEntity> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    /**
     * Adds the row's number when absent, removes it when present, then notifies so the visible
     * checkboxes are redrawn from the set.
     */
    public final void toggleSelection(final int position) {
        Log.e("position", position + "=====");
        Log.e("positiongetMobilenumber", contacts.get(position).getMobilenumber() + "=====");
        if (selectedNumbers.contains(contacts.get(position).getMobilenumber())) {
            selectedNumbers.remove(contacts.get(position).getMobilenumber());
        } else {
            selectedNumbers.add(contacts.get(position).getMobilenumber());
        }
        notifyDataSetChanged();
    }

    // 联系人的个数
    @Override
    public final int getCount() {
        return contacts.size();
    }

    // 获取联系人
    @Override
    public final Object getItem(final int position) {
        return contacts.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    /**
     * Returns the set field itself, so it keeps reflecting later checks and unchecks.
     */
    public final Set<String> getSelectedNumbers() {
        return selectedNumbers;
    }

    /**
     * Returns the first index whose sort letters, upper-cased, start with the given character
     * code, or -1 when none match; e.g. with sort letters A, A, B, section 'B' (66) gives 2. It
     * scans from the start on each call, so it costs O(n) per row.
     */
    @SuppressLint("DefaultLocale")
    public final int getPositionForSection(final int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = contacts.get(i).getSortLetters();
            // Every contact needs a non-empty sort string, since charAt(0) is read.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    // 根据 ListView的每一项获取返回给用户视图
    @Override
    public final View getView(final int position, View convertView,
                              final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_contant, null); // 每一项的配置文件
        }
        ImageView img_tx = ViewHolder.findView(convertView, R.id.img_tx);
        TextView txt_contant_name = ViewHolder.findView(convertView,
                R.id.txt_contant_name);
        TextView txt_contant_number = ViewHolder.findView(convertView,
                R.id.txt_contant_number);
        View view_lien = ViewHolder.findView(convertView, R.id.view_lien);
        TextView txt_title_name = ViewHolder.findView(convertView,
                R.id.txt_title_name);
        RelativeLayout layout_title = ViewHolder.findView(convertView,
                R.id.layout_title);
        CheckBox checkBox = ViewHolder.findView(convertView, R.id.item_checkbox);
        // position % 4 picks one of four avatars, so rows 0, 4 and 8 share the first image; a
        // non-negative position never reaches default.
        switch (position % 4) {// 图片取4张来轮流显示
            case 0:
                img_tx.setImageResource(R.drawable.activity_head_one);
                break;
            case 1:
                img_tx.setImageResource(R.drawable.activity_head_two);
                break;
            case 2:
                img_tx.setImageResource(R.drawable.activity_head_three);
                break;
            case 3:
                img_tx.setImageResource(R.drawable.activity_head_fore);
                break;
            default:
                break;
        }
        // The new listener is attached before setChecked so a recycled checkbox does not report to
        // a listener bound to another contact; setChecked then re-adds or removes the number
        // already in that state, leaving the set unchanged.
        checkBox.setOnCheckedChangeListener(new ContactCheckListener(this, position, contacts.get(position)));
        if (selectedNumbers.contains(contacts.get(position).getMobilenumber())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        FormatUtils.setTextOrBlank(txt_contant_name, contacts.get(position).getName());
        txt_contant_number.setText(contacts.get(position).getMobilenumber());
        int section = contacts.get(position).getSortLetters().charAt(0);
        // For sort letters A, A, B, rows 0 and 2 show a header with their letter and row 1 shows
        // the divider line instead.
        if (position == getPositionForSection(section)) {
            layout_title.setVisibility(View.VISIBLE);
            txt_title_name.setText(contacts.get(position).getSortLetters());
            view_lien.setVisibility(View.GONE);
        } else {
            view_lien.setVisibility(View.VISIBLE);
            layout_title.setVisibility(View.GONE);
        }
        return convertView;
    }
}
