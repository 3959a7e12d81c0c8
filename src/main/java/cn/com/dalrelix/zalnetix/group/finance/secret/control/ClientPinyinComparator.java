/*
 * Orders ClientCustomerEntity objects by clientPinyin using a Chinese-locale Collator, and reduces
 * the collator's result to -1, 0 or 1.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.control;

import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 *
 * 类ClientPinyinComparator.java的实现描述：按拼音对客户排序
 *         
 */
public final class ClientPinyinComparator implements Comparator<Object> {

    // 使用Collator来进行中文字符的比较
    Collator collator = Collator.getInstance(Locale.CHINA);

    @Override
    public final int compare(Object object1, Object object2) {

        ClientCustomerEntity t1 = (ClientCustomerEntity) object1;
        ClientCustomerEntity t2 = (ClientCustomerEntity) object2;

        // Both arguments must be ClientCustomerEntity, or the cast throws ClassCastException. For
        // example, pinyin "li" against "wang" gives -1.
        return (collator.compare(t1.getClientPinyin(), t2.getClientPinyin()) > 0) ? 1 : (collator.compare(t1.getClientPinyin(), t2.getClientPinyin()) < 0) ? -1 : 0;
    }

}
