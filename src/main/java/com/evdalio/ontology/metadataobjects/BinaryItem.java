/*
 * Item that holds a binary value as a byte array and supplies the static byte-array ordering that
 * BinaryItemInfo uses for equality and comparison.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.UBinaryBlock;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.io.IOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.SQLException;

public class BinaryItem extends BinaryItemInfo
{
	private byte[] fBlob;


	/**
	 * Stores the bytes as given, then registers the item for creation and makes it live.
	 */
	BinaryItem(MDVal owner, byte[] bytes, int index) 
	{
		super(owner, index);
		fBlob = bytes;
		PersistenceUtil.addItemForCreate(this);
		makeLive();
	}
	
	public OMSimpleClass getValueMetaClass()
	{
		// The value's metaclass is the binary-block datatype's class in the ontology of this
		// item's property.
		return (OMSimpleClass) UBinaryBlock.TYPE.toOntologyClass(getMetaPropInt().getOntology());
	}
	
	public byte[] getBytes()
	{
		return fBlob;
	}
	
	
	protected void nullifyValue()
	{
		fBlob = null;			
	}
	
	
	/**
	 * Reads the blob stream in 4000-byte chunks until read returns -1, rethrows SQL and IO errors
	 * unchecked, and closes both streams in every case.
	 */
	private byte[] toByteArray(Blob fromBlob)
	{

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		InputStream is = null;
		try {
			byte[] buf = new byte[4000];
			is = fromBlob.getBinaryStream();
			while (true) {
				int dataSize = is.read(buf);

				if (dataSize == -1) 
					break;

				baos.write(buf, 0, dataSize);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
			
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
			
		} finally  {
			IOUtil.safeClose(is);
			IOUtil.safeClose(baos);
		}
		return baos.toByteArray();
		
	}
	
	
	/**
	 * Compares by length first, then byte by byte from start to end.
	 * A null first argument is always smaller.
	 */
	public static int compare(byte[] bytes1, byte[] bytes2)
	{
		if (bytes1 == null)
			return -1;
		
		// Length decides first, so {1,2} sorts before {1,2,0}. At equal length, bytes compare as
		// signed Java values, so (byte)0x80 sorts before 0x01.
		if (bytes1.length<bytes2.length)
			return -1;
		if (bytes1.length>bytes2.length)
			return 1;
		for (int i = 0; i<bytes1.length; i++) {
			if (bytes1[i]<bytes2[i])
				return -1;
			if (bytes1[i]>bytes2[i])
				return 1;
		}
		return 0;
	}

}
