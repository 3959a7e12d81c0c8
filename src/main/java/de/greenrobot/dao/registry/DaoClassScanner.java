/*
 * Finds entity classes carrying DaoRegistration and records the DAO class each one names, all
 * during construction. The constructor reads two filter properties chosen by suffix and calls
 * scanApplication. That method collects either dex entry names from the APK or class-path
 * directories, and passes each to scanFile. scanFile walks directories, derives class names,
 * applies the scan or ignore substrings and calls registerClass. registerClass loads each class
 * without initializing it and stores it when its annotation names an AbstractDao subclass. The
 * results sit in two synchronized collections exposed by the getters.
 */
package de.greenrobot.dao.registry;

import android.app.Application;

import dalvik.system.DexFile;

import de.greenrobot.dao.AbstractDao;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DaoClassScanner {

    /**
     * Being a set, it stores a class once even when several scan filters match its name.
     */
    protected final Set<Class<?>> registeredClasses = Collections.synchronizedSet(new HashSet<Class<?>>());
    /**
     * Maps each entity class to its DAO class. A repeated registration puts the same pair again.
     */
    protected final Map<Class<?>, Class<? extends AbstractDao<?, ?>>> daoClassesByEntity = Collections.synchronizedMap(new HashMap<Class<?>, Class<? extends AbstractDao<?, ?>>>());

    protected Application application;
    /**
     * Consulted only when no scan filter is set.
     */
    private String ignoreFilter;
    /**
     * When an APK is scanned and this is null, no dex entries are collected and nothing is
     * registered.
     */
    private String scanFilter;

    /**
     * The filters come from system properties. For suffix "main" the keys are
     * "com.zalnetix.sdk.db.main.dbIgnoreScan" and "com.zalnetix.sdk.db.main.dbRealScan". Each holds
     * substrings separated by ";".
     */
    public DaoClassScanner(Application application,String suffix){
        this.application = application;
        this.ignoreFilter = System.getProperty("com.zalnetix.sdk.db." + suffix + ".dbIgnoreScan");
        this.scanFilter = System.getProperty("com.zalnetix.sdk.db." + suffix + ".dbRealScan");
        // An IOException from reading the dex file or the class-path resources is discarded. The
        // scanner keeps whatever was registered before the failure.
        try {
            scanApplication(this.application);
        } catch (IOException e) {
        }
    }

    /**
     * Returns the live synchronized set rather than a copy. Iterating it requires synchronizing on
     * it, as Collections.synchronizedSet requires.
     */
    public final Set<Class<?>> getRegisteredClasses(){
        return registeredClasses;
    }

    public final Map<Class<?>, Class<? extends AbstractDao<?, ?>>> getDaoClassMap(){
        return daoClassesByEntity;
    }

    /**
     * When an APK path exists, dex entries are collected only if a scan filter is set and an entry
     * contains one of its parts. Otherwise (no APK, as on a JVM or under Robolectric, whose
     * sourceDir is a resource package without dex), class-path directories whose path contains
     * "classes" (bin/classes, target/classes) are walked.
     */
    private void scanApplication(Application application) throws IOException {
        String sourceDir = application.getApplicationInfo().sourceDir;
        List<String> paths = new ArrayList<String>();
        // The filter string is split again for every entry. For "a.b;c.d" the parts are "a.b" and
        // "c.d", and the break adds an entry at most once.
        if(sourceDir != null && sourceDir.endsWith(".apk")) {
            Enumeration<String> dexElements = new DexFile(sourceDir).entries();
            String entry;

            while (dexElements.hasMoreElements()) {
                entry = dexElements.nextElement();
                if(scanFilter != null) {
                    String[] filters = scanFilter.split(";");
                    for (String filter : filters) {
                        if (entry.contains(filter)) {
                            paths.add(entry);
                            break;
                        }
                    }
                }
            }
        } else {
            // getResources("") yields the root URLs of the class path. getFile gives their
            // filesystem paths.
            Enumeration<URL> dexElements = Thread.currentThread().getContextClassLoader().getResources("");
            String entry;
            while (dexElements.hasMoreElements()) {
                entry = dexElements.nextElement().getFile();
                if(entry.contains("classes")){
                    paths.add(entry);
                }
            }
        }
        for(String path : paths){
            // The root ends with a separator, so cutting root.length() characters from a file's
            // path leaves the package path with no leading slash.
            scanFile(new File(path),new File(path).getPath() + File.separator,application.getClass().getClassLoader());
        }
    }

    private void scanFile(File source, String root, ClassLoader classLoader) {
        if(source.isDirectory()){
            // Recurses into subdirectories with the same root, so nested package folders produce
            // dotted names.
            for(File file : source.listFiles()) {
                scanFile(file,root,classLoader);
            }
        } else {
            String path;
            String filePath = source.getPath();
            String fileName = source.getName();
            // A dex entry is a bare class name such as "com.app.User", whose File path equals its
            // name, so it is used unchanged. Files on the class path carry a directory prefix and
            // take the other branch.
            if(!filePath.equals(fileName)){
                path = source.getPath();
                // Resources and other non-class files on the class path are skipped.
                if(!path.endsWith(".class")){
                    return;
                }
                // The class name is the path below the class-path directory, less ".class". For
                // example "x/bin/classes/com/app/User.class" becomes "com.app.User".
                path = path.substring(root.length(), path.length() - 6).replace("/", ".");
            } else {
                path = fileName;
            }
            // Every filter that matches calls registerClass, so a name can be registered more than
            // once; the set and map absorb the repeats.
            if(scanFilter != null){
                String[] filters = scanFilter.split(";");
                for(String filter : filters){
                    if(path.contains(filter)){
                        registerClass(classLoader,path);
                    }
                }
            } else {
                // The first ignore substring found in the name rejects the class. With neither
                // filter set, every class found is registered.
                if (scanFilter == null && ignoreFilter != null) {
                    String[] filters = ignoreFilter.split(";");
                    for (String filter : filters) {
                        if (path.contains(filter)) {
                            return;
                        }
                    }
                }
                registerClass(classLoader,path);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void registerClass(ClassLoader classLoader, String name){
        try {
            // With initialize set to false, the class is loaded without running its static
            // initializers.
            Class<?> entityClass = Class.forName(name, false, classLoader);
            if(name.startsWith("com.example.ormtest")){
                entityClass.getAnnotations();
            }
            if(entityClass.isAnnotationPresent(DaoRegistration.class)){
                DaoRegistration annotation = entityClass.getAnnotation(DaoRegistration.class);
                // An empty daoClassName leaves the entity unregistered.
                if(annotation != null && !annotation.daoClassName().equals("")) {
                    Class<AbstractDao> generatableDaoClass = AbstractDao.class;
                    // A DAO class that cannot be found also ends in the catch below, so its entity
                    // is not registered.
                    Class<?> daoClass = Class.forName(annotation.daoClassName(), false, classLoader);
                    // A named class that is not an AbstractDao subclass is ignored without any
                    // message.
                    if(generatableDaoClass.isAssignableFrom(daoClass)) {
                        Class generatableDao = daoClass.asSubclass(AbstractDao.class);
                        registeredClasses.add(entityClass);
                        daoClassesByEntity.put(entityClass,generatableDao);
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            // The failure is printed and the scan moves on to the next class.
            e.printStackTrace();
        }
    }

}
