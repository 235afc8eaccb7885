/*
 * Keeps a painting's user actions in two forms: the full log of paints and undos, and a stack of
 * the paints still in effect after undos. The lists stay null until load runs. load first copies a
 * parent version's file or a pending stream into this version's file, then parses it and rebuilds
 * the stack by replay. record appends actions under a lock and marks the history changed. save
 * rewrites the whole log as a 12-byte native-order header (format version, entry size, count)
 * followed by the entries.
 */
package com.oblalio.colorfy.painting;

import android.content.Context;
import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class History {
	
	/**
	 * The full log in recorded order, including UNDO entries; this is what gets saved.
	 */
	private List<UserAction> actions;
	/**
	 * Derived from actions: each PAINT pushes and each UNDO pops, so the top is the newest paint
	 * still shown.
	 */
	private Stack<UserAction> meaningfulActions;
	private String baseName;
	private int version;
	private History parent;
	/**
	 * A source stream that load copies into this version's file once, closes and drops.
	 */
	private InputStream pendingStream;
	/**
	 * Guards record and save against each other.
	 */
	private Object lock = new Object();
	private boolean loaded = false; 
	/**
	 * Set by record and cleared only after a successful save, so a failed write is retried on the
	 * next save.
	 */
	private boolean changed = false;
	
	public void copy (File in, File out) throws IOException {
		copy(new FileInputStream(in), out);
	}
	
	/**
	 * Both streams are closed here, including the caller's input stream.
	 */
	public void copy (InputStream in, File out) throws IOException {
		try {
			OutputStream fos = new FileOutputStream(out);
			try {
				byte[] buf = new byte[1024];
				int length = 0;
				while ((length = in.read(buf)) > 0) {
					fos.write (buf, 0, length);
				}
			} finally {
				fos.close();
			}
		} finally {
			in.close();
		}
	}
	
	public History(String baseName, int version) {
		this.baseName = baseName;
		this.version = version;
	}
	
	public History (String baseName, int version, History parent) {
		this.baseName = baseName;
		this.version = version;
		this.parent = parent;
	}
	
	public History(String baseName, int version, InputStream pendingStream) {
		this.baseName = baseName;
		this.version = version;
		this.pendingStream = pendingStream;
	}
	
	/**
	 * Like most reads here, this needs load to have run first.
	 */
	public int countMeaningfulActions() {
		return meaningfulActions.size();
	}
	
	public void delete(Context context) {
		try {
			// History files sit in the private directory returned by getDir("").
			File dir = context.getDir("", Context.MODE_PRIVATE);
			File historyFile = new File(dir, filename());
			historyFile.delete();
			actions.clear();
			meaningfulActions.clear();
		} catch(Exception e) {
			AppAnalytics.getInstance().onException(e);
			e.printStackTrace();
		}
	}
	
	public String filename() {
		// Version 0 keeps the bare name. For example "cat" with version 2 gives "cat_2.hs".
		if (version == 0) { 
			return baseName + ".hs";
		}
		
		return baseName + "_" + version + ".hs";
	}
	
	public List<Integer> getAllUsedColors() {
	  List <Integer>	answer = new ArrayList<Integer>();
	  // Walks newest to oldest and drops only repeats of the adjacent colour. For colours A, B, B,
	  // C this gives C, B, A, which is reversed to A, B, C.
	  int previous = -1;
	  for (int i = meaningfulActions.size()-1; i >= 0; --i) {
	    UserAction action = meaningfulActions.get(i);
	    int color = action.getColorTo();
	    if (color == previous)
	      continue;
	    previous = color;
	    answer.add (previous);
	  }
	  Collections.reverse(answer);
	  return answer;
	}
	
	public long getLastModified(Context context) {
	  try { 
			File dir = context.getDir("", Context.MODE_PRIVATE);
			File historyFile = new File(dir,  filename());
			if (historyFile.exists()) {
				return historyFile.lastModified();
			}
		} catch (Exception e) {
			AppAnalytics.getInstance().onException(e);
		}	  
		// -1 means no file exists or the lookup failed.
		return -1;
	}
	
	public List<Integer> getLastUsedColors() {
	  List <Integer>	answer = new ArrayList<Integer>();
	  int previous = -1;
	  // Same walk as getAllUsedColors, but it stops at three entries. For A, B, C, D, D the result
	  // is B, C, D, oldest first.
	  for (int i = meaningfulActions.size()-1; i >= 0; --i) {
	    UserAction action = meaningfulActions.get(i);
	    int color = action.getColorTo();
	    if (color == previous)
	      continue;
	    previous = color;
	    answer.add (previous);
	    if (answer.size() == 3)
	      break;
	  }
	  Collections.reverse(answer);
	  return answer;
	}
	
	public UserAction getLastValidPaintAction() {
		if(meaningfulActions.size() > 0) {
			return meaningfulActions.peek();
		}

		return null;
	}
	
	public boolean isEmpty() {
		return actions.size() <= 0;
	}
	
	public boolean isLoaded() {
		return loaded;
	}
	
	public Iterator<UserAction> iterateAllHistory() {
		return actions.iterator();
	}
	
	public Iterator<UserAction> iterateMeaningfullHistory() {
		return meaningfulActions.iterator();
	}
	
	public void load(Context context) {
			try {
				File dir = context.getDir("", Context.MODE_PRIVATE);
				File historyFile = new File(dir, filename());
				
				// The parent's file overwrites this version's file, and the parent is cleared so
				// that this happens only once.
				if (parent != null) {
					File parentDir = context.getDir("", Context.MODE_PRIVATE);
					File parentFile = new File(parentDir, parent.filename());
					copy (parentFile, historyFile);
					parent = null;
				}
				
				// Each constructor sets at most one of parent and pendingStream, so only one of
				// these copies can happen.
				if (pendingStream != null) {
					copy (pendingStream, historyFile);
					pendingStream = null;
				}
				
				if (historyFile.exists()) {
					FileInputStream fisIn = new FileInputStream(historyFile);
					try {

					byte[] readByteArray = new byte[12];
					fisIn.read(readByteArray, 0, 12);

					ByteBuffer byteBuffer = ByteBuffer.wrap(readByteArray);
					byteBuffer.order(ByteOrder.nativeOrder());
					
					int logVersion = byteBuffer.getInt();
					// serialized entry size, not needed here
					byteBuffer.getInt();
					int count = byteBuffer.getInt();
					
					// The entry size comes from the format version. Version 3 with 10 entries, for
					// example, reads 280 bytes.
					int size = count * encodedSizeForVersion (logVersion);
					byte[] data = new byte[size];
					fisIn.read (data, 0, size);
					
					fisIn.close();
					
					byteBuffer = ByteBuffer.wrap(data);
					byteBuffer.order(ByteOrder.nativeOrder());
					
					actions = new ArrayList<UserAction>(count);
					for (int a = 0; a < count; ++a) {
						UserAction action = UserAction.deserialize(byteBuffer, logVersion);
						actions.add (action);
					}
					} finally {
						fisIn.close();
					}
				}
				// Also reached when no file exists, so a new history counts as loaded with an
				// empty log.
				loaded = true;
			} catch (FileNotFoundException fnf){
				AppAnalytics.getInstance().onException(fnf);
				Log.d ("Hist", "load", fnf);
			} catch (Exception e) {
				AppAnalytics.getInstance().onException(e);
				Log.d("Hist", "load", e);
			} finally {
				// Runs even after a failure, so both lists are non-null once load returns.
				if (actions == null) 
					actions = new ArrayList<UserAction>();
				
				meaningfulActions = new Stack <UserAction>();
				
				for (UserAction action : actions) {
					switch (action.getType()) {
					case PAINT:
						meaningfulActions.push(action);
						break;
					case UNDO:
						if (meaningfulActions.size() > 0) meaningfulActions.pop();
					}
				}
			}
	}
	
	public void record(UserAction action) {
		synchronized (lock) {
			switch (action.getType()) {
			case PAINT:
				// A paint is logged only if it changes the colour or uses a gradient or brush
				// other than the defaults.
				if (action.getColorTo() != action.getColorFrom() ||
					action.getGradientFrom() != UserAction.GradientType.NONE || 
					action.getGradientTo() != UserAction.GradientType.NONE ||
					action.getBrushFrom() != UserAction.BrushType.DEFAULT || 
					action.getBrushTo() != UserAction.BrushType.DEFAULT) {
					meaningfulActions.push(action);
					actions.add (action);
					changed = true;
				}
				break;
			case UNDO:
				// An undo is logged only when there is a paint to undo. The stack is popped in any
				// case.
				if(getLastValidPaintAction() != null) {
					actions.add (action);
					changed = true;
				}
					
				if(meaningfulActions.size() > 0) {
					meaningfulActions.pop();
				}
			}
		}
	}
	
	public void save(Context context) {
		if (changed) { 
			synchronized (lock) { 
				// 12 header bytes plus 28 per action. Five actions, for example, take 152 bytes.
				int size = actions.size() * 28 + 12;
				byte[] writeByteArray = new byte[size];
				ByteBuffer byteBuffer = ByteBuffer.wrap(writeByteArray);
				byteBuffer.order(ByteOrder.nativeOrder());
				
				// Logs read in an older format are rewritten as version 3 by the next save.
				int logVersion = 3;
				byteBuffer.putInt (logVersion);
				byteBuffer.putInt (28); // Serialized size
				byteBuffer.putInt (actions.size());
				for (UserAction action : actions) {
					action.serialize(byteBuffer);
				}
				try {
					File dir = context.getDir("",Context.MODE_PRIVATE);
					File historyFile = new File(dir, filename());
					
					FileOutputStream fosOut = new FileOutputStream(historyFile);
					try {
						fosOut.write(writeByteArray);
					} finally {
						fosOut.close();
					}
					changed = false;
					loaded = true;
				} catch (Exception e) {
					AppAnalytics.getInstance().onException(e);
					Log.d("Hist","save", e);
				}
			}
		}
	}
	
	public static List<String> getHistoryFileNames(Context context) {
		// The suffix match ignores case.
		String[] fileList = context.getDir("", Context.MODE_PRIVATE).list(new FilenameFilter() {
			    public boolean accept(File dir, String name) { 
			    	 if (name.toLowerCase().endsWith(".hs")) {
			    		 return true;
			         } else {
			             return false;
			         }
			  }});
		if (fileList != null) {
			for (int i = 0; i < fileList.length; ++i) {
				// replace removes every lowercase ".hs" in the name, for example "cat_2.hs"
				// becomes "cat_2".
				fileList[i] = fileList[i].replace(".hs", "");
			}
			return new ArrayList<String>(Arrays.asList(fileList));
		}
		return new ArrayList<String>();
	}
	
	public static int encodedSizeForVersion(int version) {
		// Bytes per entry for each log format version; any other version gives 0.
		switch (version) {
		case 0:
		case 1:
			return 16;
		case 2:
			return 24;
		case 3:
			return 28;
		}
		
		return 0;
	}
}
