/*
 * Orders address entries by their sort letters, placing "@" before every other letter and "#"
 * after every other letter.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.rate;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AddressListInfoEntity;

import java.util.Comparator;

public final class AddressComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2)
    {
        // "@" vs "A" gives -1, "#" vs "A" gives 1, and "B" vs "A" gives a positive compareTo. Both
        // arguments must be AddressListInfoEntity.
        return ((AddressListInfoEntity) o1).getSortLetters().equals(((AddressListInfoEntity) o2).getSortLetters()) ? 0 : (!((AddressListInfoEntity) o1).getSortLetters().equals("@") && !((AddressListInfoEntity) o2).getSortLetters().equals("#")) ? (!((AddressListInfoEntity) o1).getSortLetters().equals("#") && !((AddressListInfoEntity) o2).getSortLetters().equals("@")) ? ((AddressListInfoEntity) o1).getSortLetters().compareTo(((AddressListInfoEntity) o2).getSortLetters()) : 1 : -1;
    }
}
