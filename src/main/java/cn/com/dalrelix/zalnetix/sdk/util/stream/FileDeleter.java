/*
 * Deletes a file or a directory tree. Each entry is first renamed, inside its parent directory, to
 * a name built from the current millisecond time, and then deleted. Directories recurse into their
 * children before the directory itself is deleted.
 */
package cn.com.dalrelix.zalnetix.sdk.util.stream;

import java.io.File;

/**
 * 删除文件或者文件夹
 * Util to delete file or directory.
 * Each file is renamed before it is deleted.
 *
 */
public final class FileDeleter {

    public static void deleteRecursively(String pathN){
        File fDelete = new File(pathN);
        File fDeleting = new File(fDelete.getParent() + File.separator+System.currentTimeMillis());
        fDelete.renameTo(fDeleting);
        if(fDeleting.exists()){
            if(fDeleting.isFile()){
                //文件,直接删除
                if(fDeleting != null){
                    File tmpF = new File(fDeleting.getParent() + File.separator+System.currentTimeMillis());
                    fDeleting.renameTo(tmpF);
                    tmpF.delete();
                }
            }else if(fDeleting.isDirectory()){
                //文件夹,所有子文件递归删除
                File tmpFArr[] = fDeleting.listFiles();
                if(tmpFArr != null && tmpFArr.length > 0){
                    for(File item : tmpFArr){
                        // Each child is passed by absolute path, so it is renamed inside this
                        // already renamed directory before it is deleted.
                        deleteRecursively(item.getAbsolutePath());
                    }
                    // A directory can only be deleted once it is empty, which is why its children
                    // are removed first.
                    fDeleting.delete();
                }else{
                    fDeleting.delete();
                }
            }
        }
    }

}
