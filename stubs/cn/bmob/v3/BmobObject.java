/*
 * Stand-in for the Bmob cloud backend's row class (the backend can't be had here): saving and
 * updating write a copy of the row to the in-memory tables of cn.bmob.v3.Bmob.
 */
package cn.bmob.v3;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class BmobObject implements Serializable {

	private static final long serialVersionUID = 1L;
	private String objectId;

	public String getObjectId() {
		return objectId;
	}

	/** Gives the row an objectId and stores a copy of it. */
	public void save(Context context) {
		// Unlike the real backend, the objectId is made here at once, with no network call.
		objectId = UUID.randomUUID().toString();
		Bmob.table(getClass()).add(copy());
	}

	/** Replaces the stored row of the same objectId with a copy of this one. */
	public void update(Context context) {
		List<BmobObject> rows = Bmob.table(getClass());
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).objectId.equals(objectId)) {
				rows.set(i, copy());
			}
		}
	}

	/** A deep copy, so that rows handed out and rows kept never share state. */
	BmobObject copy() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(this);
			out.close();
			return (BmobObject) new ObjectInputStream(new ByteArrayInputStream(
					bytes.toByteArray())).readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
