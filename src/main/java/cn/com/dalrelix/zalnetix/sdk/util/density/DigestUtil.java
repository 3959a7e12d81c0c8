/*
 * Computes hex digests: SHA-1 of a string and MD5 of a file's contents. A static initializer
 * creates the shared MD5 digest that md5File reuses, and md5File creates it again if that setup
 * left it null; sha1Hex makes its own digest on each call. The two paths format hex differently:
 * SHA-1 in lowercase, MD5 in uppercase through toHex.
 */
package cn.com.dalrelix.zalnetix.sdk.util.density;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

   /**
    * One instance for the whole class; md5File is synchronized on the class because every call
    * updates this same digest.
    */
   protected static MessageDigest digest = null;

   protected static char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
   static {
      try {
         digest = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
         System.err.println(DigestUtil.class.getName() + "初始化失败，MessageDigest不支持MD5Util。");
         e.printStackTrace();
      }
   }

   public static String sha1Hex(String val) {
      if (val == null || "".equals(val)) {
         return val;
      }
      try {
         MessageDigest md = MessageDigest.getInstance("SHA-1");
         byte[] digestBytes = md.digest(val.getBytes());
         StringBuffer sb = new StringBuffer();
         for (byte bt : digestBytes) {
            // Masking with 0xFF keeps negative bytes positive, and a single digit gets a leading
            // zero: byte 0x0A gives "a", padded to "0a".
            String encode_str = Integer.toHexString(0xFF & bt);
            if (encode_str.length() == 1) {
               sb.append("0");
            }
            sb.append(encode_str);
         }
         return sb.toString();
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }
      return val;

   }

   public static synchronized String md5File(File file) throws IOException {
      if (digest == null) {
         try {
            digest = MessageDigest.getInstance("MD5");
         } catch (NoSuchAlgorithmException e) {
            System.err.println(DigestUtil.class.getName() + "初始化失败，MessageDigest不支持MD5Util。");
            e.printStackTrace();
         }
      }
      InputStream fis;
      fis = new FileInputStream(file);
      byte[] buffer = new byte[1024];
      int numRead = 0;
      while ((numRead = fis.read(buffer)) > 0) {
         digest.update(buffer, 0, numRead);
      }
      fis.close();
      // digest() also resets the shared instance, so the next file starts from an empty state.
      byte[] bytes = digest.digest();
      return toHex(bytes, 0, bytes.length);
   }

   private static String toHex(byte[] buffer, int offset, int len) {
      StringBuffer sb = new StringBuffer(len * 2);
      for (int i = offset, maxi = offset + len; i < maxi; i++) {
         // Masking before the shift keeps both indexes in 0–15 even for negative bytes: 0xFF gives
         // high 15 and low 15, written as "FF".
         byte high = (byte) ((buffer[i] & 0xf0) >> 4);
         byte low = (byte) (buffer[i] & 0x0f);
         sb.append(hexDigits[high]);
         sb.append(hexDigits[low]);
      }
      return sb.toString();
   }
}
