/*
 * Implements q over a stored j and h; each of its three methods calls one static method of h, then
 * returns null, a new list, or the boolean that h.c() gives.
 */
package android.support.v4.view.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

final class k implements q {
    final h a;
    final j b;

    /**
     * The constructor takes the j first and the h second, the reverse of the order in which the
     * fields are declared.
     */
    k(j nodeProvider, h helper) {
        b = nodeProvider;
        a = helper;
    }

    public final Object a(int virtualViewId) {
        h helper = a;
        h.b();
        return null;
    }

    public final List<Object> a(String text, int virtualViewId) {
        h helper = a;
        h.d();
        List<Object> infos = new ArrayList();
        List<a> nativeInfos = new ArrayList();
        int infoCount = nativeInfos.size();
        for (int i = 0; i < infoCount; i++) {
            infos.add(((a) nativeInfos.get(i)).a());
        }
        return infos;
    }

    public final boolean a(int virtualViewId, int action, Bundle arguments) {
        h helper = a;
        return h.c();
    }
}
