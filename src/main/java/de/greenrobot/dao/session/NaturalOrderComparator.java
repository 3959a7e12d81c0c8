/*
 * Orders objects by their toString forms so that embedded numbers sort by value. compare walks
 * both strings in rounds: it skips spaces and zeros, compares whole digit runs when both sides
 * stand on a digit, and otherwise compares single characters. charOrNul supplies '\0' past the end
 * of either string, which ends digit runs and the outer loop.
 */
package de.greenrobot.dao.session;

import java.util.Comparator;

/**
 * Natural order comparator.
 * <p/>
 * Compares the string forms of two objects; runs of digits are compared by
 * their numeric value, leading spaces and zeros are skipped.
 *
 */
public final class NaturalOrderComparator implements Comparator<Object> {

	@Override
	public final int compare(final Object a, final Object b) {
		final String l = a.toString(), r = b.toString();

		int rpos = 0, lpos = 0;
		char left, tmp;

		while (true) {
			left = charOrNul(l, lpos);
			tmp = charOrNul(r, rpos);
			int lzpos = 0, rzpos = 0;

			while (Character.isSpaceChar(left) || left == '0') {
				if (left == '0') {
					lzpos++;
				} else {
					lzpos = 0;
				}
				lpos++;

				left = charOrNul(l, lpos);
			}

			while (Character.isSpaceChar(tmp) || tmp == '0') {
				if (tmp == '0') rzpos++;
				else rzpos = 0;
				rpos++;

				tmp = charOrNul(r, rpos);
			}

			if (Character.isDigit(left) && Character.isDigit(tmp)) {

				String ltmp = l.substring(lpos);
				String rtmp = r.substring(rpos);
				int a_cmp = 0;
				int i = 0, j = 0;

				// A shorter digit run is the smaller number; between runs of equal length, the
				// first differing digit decides. Example: "2" vs "10" gives 1 at the first digits,
				// but the left run ends first, so the result is -1.
				while (true) {
					char lc = charOrNul(ltmp, i);
					char rc = charOrNul(rtmp, j);

					if (!Character.isDigit(lc) && !Character.isDigit(rc)) {
						break;
					} else if (!Character.isDigit(lc)) {
						a_cmp = -1;
						break;
					} else if (!Character.isDigit(rc)) {
						a_cmp = 1;
						break;
					} else if (lc < rc) {
						// the first differing digit decides between numbers of equal length
						if (a_cmp == 0) a_cmp = -1;
					} else if (lc > rc) {
						if (a_cmp == 0) a_cmp = 1;
					} else if(lc == '\0' && rc == '\0'){
						break;
					}
					i++;
					j++;
				}
				if (a_cmp != 0) {
					return a_cmp;
				}
			}

			if (left == '\0' && tmp == '\0') {
				// When the strings are otherwise equal, more skipped zeros sort later. Example:
				// "0" vs "00" gives 1 - 2 = -1.
				return lzpos - rzpos;
			}

			else if (left < tmp) return -1;
			else if (left > tmp) return 1;

			lpos++;
			rpos++;
		}
	}

	private static char charOrNul(final String s, int pos) {
		return (pos >= s.length()) ? '\0' : s.charAt(pos);
	}

}
