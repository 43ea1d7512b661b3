// Stand-in for MIDP's javax.microedition.rms.RecordStore, kept in files under Context.getFilesDir().
// Every change is written through to its file (written whole, synced, renamed), so data is durable
// when the call returns. All access goes through one lock.
package javax.microedition.rms;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class RecordStore {
	private static final Object lock = new Object();
	private static final Map<String, Store> stores = new HashMap<String, Store>();
	private static File dir;

	/** Records of one store, shared by every open RecordStore of that name. */
	private static final class Store {
		final File file;
		final TreeMap<Integer, byte[]> records = new TreeMap<Integer, byte[]>();
		int nextId = 1;

		Store(File file) {
			this.file = file;
		}
	}

	private final Store store;
	private boolean open = true;

	private RecordStore(Store store) {
		this.store = store;
	}

	/** Not MIDP: stores live in context.getFilesDir(). */
	public static void init(Context context) {
		synchronized (lock) {
			dir = context.getFilesDir();
			stores.clear();
		}
	}

	public static RecordStore openRecordStore(String name, boolean create) throws RecordStoreException {
		synchronized (lock) {
			if (dir == null) {
				throw new RecordStoreException("RecordStore.init not called");
			}
			// MIDP throws IllegalArgumentException for names shorter than 1 or longer than 32
			// characters; no length check is made here.
			Store s = stores.get(name);
			if (s == null) {
				s = new Store(new File(dir, fileName(name)));
				if (s.file.exists()) {
					load(s);
				} else if (!create) {
					// MIDP throws RecordStoreNotFoundException in this case; here it is a plain
					// RecordStoreException.
					throw new RecordStoreException("no record store " + name);
				} else {
					save(s);
				}
				stores.put(name, s);
			}
			// MIDP returns the same RecordStore object for repeated opens and counts them, so each
			// open needs a close; here every call returns a new object with its own open flag.
			return new RecordStore(s);
		}
	}

	public int getNumRecords() throws RecordStoreNotOpenException {
		synchronized (lock) {
			checkOpen();
			return store.records.size();
		}
	}

	public int addRecord(byte[] data, int off, int len) throws RecordStoreException {
		synchronized (lock) {
			checkOpen();
			byte[] r = copy(data, off, len);
			int id = store.nextId++;
			store.records.put(id, r);
			save(store);
			return id;
		}
	}

	public void setRecord(int id, byte[] data, int off, int len) throws RecordStoreException {
		synchronized (lock) {
			get(id);
			store.records.put(id, copy(data, off, len));
			save(store);
		}
	}

	public int getRecordSize(int id) throws RecordStoreException {
		synchronized (lock) {
			return get(id).length;
		}
	}

	/** A fresh copy of the record; null for an empty record, as in MIDP. */
	public byte[] getRecord(int id) throws RecordStoreException {
		synchronized (lock) {
			byte[] r = get(id);
			return r.length == 0 ? null : r.clone();
		}
	}

	/** Data is already on disk; closing again does nothing. */
	public void closeRecordStore() throws RecordStoreException {
		synchronized (lock) {
			// MIDP throws RecordStoreNotOpenException when a store that is not open is closed;
			// here a second close is ignored.
			open = false;
		}
	}

	private void checkOpen() throws RecordStoreNotOpenException {
		if (!open) {
			throw new RecordStoreNotOpenException("record store closed");
		}
	}

	private byte[] get(int id) throws RecordStoreException {
		checkOpen();
		byte[] r = store.records.get(id);
		if (r == null) {
			throw new InvalidRecordIDException("no record " + id);
		}
		return r;
	}

	private static byte[] copy(byte[] data, int off, int len) {
		byte[] r = new byte[len];
		if (len > 0) {
			System.arraycopy(data, off, r, 0, len);
		}
		return r;
	}

	/** "rms_" + name, with every character outside [A-Za-z0-9_-] written as _hex. */
	private static String fileName(String name) {
		StringBuilder sb = new StringBuilder("rms_");
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c == '-') {
				sb.append(c);
			} else {
				sb.append('_').append(Integer.toHexString(c)).append('_');
			}
		}
		return sb.append(".db").toString();
	}

	// File layout: nextId, count, then count times (id, length, bytes).
	private static void load(Store s) throws RecordStoreException {
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(s.file));
			try {
				s.nextId = in.readInt();
				for (int n = in.readInt(); n > 0; n--) {
					int id = in.readInt();
					byte[] r = new byte[in.readInt()];
					in.readFully(r);
					s.records.put(id, r);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException("cannot read " + s.file + ": " + e);
		}
	}

	private static void save(Store s) throws RecordStoreException {
		File tmp = new File(s.file.getPath() + ".tmp");
		try {
			FileOutputStream fos = new FileOutputStream(tmp);
			try {
				DataOutputStream out = new DataOutputStream(fos);
				out.writeInt(s.nextId);
				out.writeInt(s.records.size());
				for (Map.Entry<Integer, byte[]> e : s.records.entrySet()) {
					out.writeInt(e.getKey());
					out.writeInt(e.getValue().length);
					out.write(e.getValue());
				}
				out.flush();
				fos.getFD().sync();
			} finally {
				fos.close();
			}
			if (!tmp.renameTo(s.file)) {
				throw new IOException("rename failed");
			}
		} catch (IOException e) {
			throw new RecordStoreException("cannot write " + s.file + ": " + e);
		}
	}
}
