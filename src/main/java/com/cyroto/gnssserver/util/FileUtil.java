/*
 * File-system helpers over java.io, plus copying bundled assets out through the app's
 * AssetManager. Every deletion renames the target to its path plus the current milliseconds before
 * deleting it. clearDirectory and deleteDirectory call each other to empty a whole tree.
 */
package com.cyroto.gnssserver.util;

import android.content.res.AssetManager;

import com.cyroto.gnssserver.GnssToolApp;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtil {

	public static class SuffixFileFilter implements FileFilter {

	    private String suffix;

	    public SuffixFileFilter(String suffix) {
	        this.suffix = suffix;
		}

		/**
		 * Directories are always rejected, and the suffix match is case-sensitive.
		 */
		@Override
		public boolean accept(File file) {
			if (file.isDirectory())
				return false;
	        return file.getName().endsWith(this.suffix);
	    }
	}

	public static List<File> listFilesWithFilter(String directory, FileFilter filter) throws IOException {
	    File dir = new File(directory);
	    if (!dir.isDirectory()) {
	    	throw new IOException("\u6587\u4ef6\u672a\u627e\u5230:" + directory);
		}

		List<File> files = new ArrayList<>();
	    files.addAll(Arrays.asList(dir.listFiles(filter)));
		return files;
	}

	/**
	 * Empties the directory first, since java.io cannot delete a non-empty directory; the delete
	 * then acts on the renamed path only.
	 */
	public static void deleteDirectory(String dir) {
		FileUtil.clearDirectory(dir);

		File oldfile = new File(dir);
		File file = new File(oldfile.getAbsolutePath() + System.currentTimeMillis());
		oldfile.renameTo(file);
		file.delete();
	}

	/**
	 * Throws when the file is missing; otherwise returns whether the renamed file was deleted.
	 */
	public static boolean deleteFile(String fileName) throws IOException {
		File file = new File(fileName);
		if(!file.exists()){
			throw new IOException("File Not Exists : " + fileName);
		}
		File newFile = new File(file.getAbsolutePath() + System.currentTimeMillis());
		file.renameTo(newFile);
		return newFile.delete();
	}

	public static boolean exists(String file) {
		return new File(file).exists();
	}

	public static List<File> listAllFiles(String directory) throws IOException {
		File dir = new File(directory);
		if(!dir.isDirectory()) {
			throw new IOException("File is not exist:" + directory);
		}

		return Arrays.asList(dir.listFiles());
	}

	public static boolean ensureDirectory(String directory) {
		File dir = new File(directory);
		return dir.exists() || dir.mkdirs();
	}

	/**
	 * A missing path or a plain file is left alone. Files inside are removed and subdirectories
	 * are emptied and deleted, but the directory itself stays.
	 */
	public static void clearDirectory(String dir) {
		File file = new File(dir);

		if (file.exists() == false) {
			return;
		} else {
			if (file.isDirectory()) {
				String[] tmpList = file.list();
				File tmp;

				for (int i = 0; i < tmpList.length; i++) {
					// Avoids a doubled separator when joining child names, so /data/x/ and a give
					// /data/x/a.
					if (dir.endsWith(File.separator)) {
						tmp = new File(dir + tmpList[i]);
					} else {
						tmp = new File(dir + File.separator + tmpList[i]);
					}

					if (tmp.isFile()) {
						File newFile = new File(tmp.getAbsolutePath() + System.currentTimeMillis());
						tmp.renameTo(newFile);
						newFile.delete();
					}

					if (tmp.isDirectory()) {
						clearDirectory(dir + File.separatorChar + tmpList[i]);
						deleteDirectory(dir + File.separatorChar + tmpList[i]);
					}
				}
			}
		}
	}

	public static void copyAsset(String assetName, String desDirectory) throws IOException {
		copyAssetAs(assetName, desDirectory, assetName);
	}

	public static void copyAssetAs(String assetName, String desDirectory, String saveAsName) throws IOException {
		// If the directory cannot be made, opening the output stream throws.
		ensureDirectory(desDirectory);

		AssetManager manager = GnssToolApp.getInstance().getContext().getAssets();
		try (OutputStream os = new FileOutputStream(desDirectory + "/" + saveAsName);
			 InputStream is = manager.open(assetName)) {
			// Copies in 1 KB chunks until read returns -1; the try block closes both streams, even
			// on failure.
			byte[] buff = new byte[1024];
			int len = is.read(buff);
			while (len > 0) {
				os.write(buff, 0, len);
				len = is.read(buff);
			}
			os.flush();
		}
	}
}
