/*
 * Writes downloaded bytes into one file at a chosen offset, creating the file if needed. The
 * constructor opens it for read-write and seeks to the start position. write and Close are
 * synchronized, so threads sharing one instance never interleave inside a single call.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;

/**
 * 用于下载文件时，根据各个线程下 载的数据长度进行文件的随机写操作
 */

public class FileReadWriteAccess implements Serializable{
    private static final long serialVersionUID = 3733770864273257364L;
    RandomAccessFile oSavedFile;
    /**
     * Only the starting offset; writes advance the file pointer, not this field.
     */
    long nPos;

    public FileReadWriteAccess() throws IOException {
        this("", 0);
    }

    /**
     * @param sName     写入的文件名称
     * @param nPos      开始写文件的位置，单位字节
     * @throws IOException
     */
    public FileReadWriteAccess(String sName, long nPos) throws IOException {

        super();

        //创建一个RandomAccessFile对象
        File file = new File(sName);
        if( !file.exists() )
        {
            file.createNewFile();
        }
        oSavedFile = new RandomAccessFile(sName, "rw");
        this.nPos = nPos;
        //将记录指针移动到随机访问文件的特定位置
        oSavedFile.seek(nPos);

    }

    /**
     * 用于文件写操作
     *
     * @param b      写入的byte数组内容
     * @param nStart 相对byte数组 开始写的位置
     * @param nLen   写入的长度
     * @return 实际写入文件的长度
     */
    synchronized public int write(byte[] b, int nStart, int nLen) {
        // Returns nLen on success and -1 when the write throws.
        int n = -1;
        try {
            oSavedFile.write(b, nStart, nLen);
            n = nLen;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return n;
    }

    /**
     * 关闭流
     */
    synchronized public void Close() {
        try {
            oSavedFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
