/*
 * Opens an InputStream for an image URI by dispatching on its Universal Image Loader scheme: file
 * paths, content URIs, assets and drawable resource ids. A source detected as video by a video/
 * MIME type is replaced by a PNG thumbnail held in memory, and contact URIs go through the
 * contacts photo API. Any other scheme throws UnsupportedOperationException. The caller owns the
 * returned stream and must close it.
 */
package cn.com.dalrelix.zalnetix.sdk.util.stream;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens input streams for file, content, assets and drawable URIs.
 * Video files are returned as PNG thumbnails.
 */
public class StreamDownloader  {

	protected final Context context;

	public StreamDownloader(Context context) {
		this.context = context;
	}

	/** 
	 * 打开输入流
	 */
	public final InputStream openStream(String url, Object extra) throws IOException {
		InputStream bm = null;
		boolean isVideo = false;
		Scheme scheme = Scheme.ofUri(url);
		switch (scheme) {
		case FILE:
			String filePath = Scheme.FILE.crop(url);
			// The MIME type is guessed from the URL's file extension alone, so a video without a
			// recognised extension is opened as a raw file stream.
			String f = MimeTypeMap.getFileExtensionFromUrl(url);
			MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
			String mineType = mimeTypeMap.getMimeTypeFromExtension(f);
			if(mineType!=null &&mineType.startsWith("video/")){
				isVideo = true;
			}
			if(isVideo){
				// If the SDK check fails or no thumbnail can be made, bm stays null and a video
				// file yields null.
				if (Build.VERSION.SDK_INT >= 8) {
					Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, 2);
					if(bitmap!=null){
						ByteArrayOutputStream os = new ByteArrayOutputStream();
						bitmap.compress(Bitmap.CompressFormat.PNG, 0, os);
						bm = new ByteArrayInputStream(os.toByteArray());
					}
				}
			}else{
				bm = new BufferedInputStream(new FileInputStream(filePath), 32768);
			}
			break;
		case CONTENT:
			ContentResolver contentResolver = context.getContentResolver();
			Uri contentUri = Uri.parse(url);
			ContentResolver cr = context.getContentResolver();
			String type = cr.getType(contentUri);
			// For content URIs the type comes from the content provider, not from the extension.
			if(type!=null&&type.startsWith("video/")){
				isVideo = true;
			}
			if(!isVideo){
				if(url.startsWith("content://com.android.contacts/")){
					ContentResolver db = context.getContentResolver();
					// On API 14 and above, the overload with the boolean argument is used, and
					// passing true asks for the high-resolution photo.
					if (Build.VERSION.SDK_INT >= 14) {  
						bm = ContactsContract.Contacts.openContactPhotoInputStream(db, contentUri,true);  
				    }else{
				    	bm = ContactsContract.Contacts.openContactPhotoInputStream(db, contentUri);  
				    }
				}else{
					bm = contentResolver.openInputStream(contentUri);
				}
			}else{
				// The last path segment must parse as a long media id; a segment that is not
				// numeric throws NumberFormatException.
				Bitmap bt = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, Long.valueOf(contentUri.getLastPathSegment()), 1, null);
				if(bt!=null)
				{
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					bt.compress(Bitmap.CompressFormat.PNG, 0, os);
					bm = new ByteArrayInputStream(os.toByteArray());
				}
				else
				{
					// no thumbnail available, fall back to the raw content
					bm = contentResolver.openInputStream(contentUri);
				}
			}
			break;
		case ASSETS:
			String assetUri = Scheme.ASSETS.crop(url);
			bm = context.getAssets().open(assetUri);
			break;
		case DRAWABLE:
			String drawableIdString = Scheme.DRAWABLE.crop(url);
			int drawableId = Integer.parseInt(drawableIdString);
			bm = context.getResources().openRawResource(drawableId);
		  
			break;
		default:
			throw new UnsupportedOperationException(String.format(
					"StreamDownloader doesn't support scheme(protocol) by default [%s]. "
							+ "You should implement this support yourself (StreamDownloader.getStreamFromOtherSource(...))",
					url));
		}

		return bm;
	}
	

}
