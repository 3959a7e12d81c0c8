/*
 * Keeps one DaoManager for each suffix in a static map, and each manager owns a DaoClassScanner
 * that scans once when the manager is created. initialize and getInstance both use the suffix
 * "main", so initialize has to run first; otherwise getInstance logs an error and returns null.
 * clearInstances empties the map, so the next initialize builds a new scanner and scans again.
 */
package de.greenrobot.dao.registry;

import android.app.Application;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DaoManager{

    private static Map<String,DaoManager> instances;

    private Application application;
    private DaoClassScanner scanner;

    static{
        instances = Collections.synchronizedMap(new HashMap<String, DaoManager>());
    }

    private DaoManager(){}

    /**
     * A second call for the same suffix returns the existing manager and ignores the application
     * passed in. The scan runs inside this class-locked method, so other static calls wait for it
     * to finish.
     */
    private static synchronized DaoManager createInstance(Application application,String suffix){
        DaoManager instance = instances.get(suffix);
        if(instance == null){
            instance = new DaoManager();
            instance.application = application;
            instance.scanner = new DaoClassScanner(application,suffix);
            instances.put(suffix, instance);
        }
        return instance;
    }

    public static synchronized DaoManager initialize(Application application){
        return createInstance(application, "main");
    }

    private static synchronized DaoManager findInstance(String suffix){
        DaoManager instance = instances.get(suffix);
        if(instance == null) Log.e("SQLiteInitialization", "this is not call initialize(Application mApplication) before call getIntance()");
        return instance;
    }

    public static synchronized DaoManager getInstance() {
        return findInstance("main");
    }

    public static synchronized void clearInstances(){
        instances.clear();
    }

    public final DaoClassScanner getScanner(){
        return scanner;
    }

    public final Application getApplication(){
        return application;
    }

}
