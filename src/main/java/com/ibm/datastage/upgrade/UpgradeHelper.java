package com.ibm.datastage.upgrade;

import com.ascential.asb.util.security.DSEncryption;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.util.IteratorHelper;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Provides common upgrade helper support.
 */
public class UpgradeHelper {
	/**
	 * Constant to separate multiple encrypted property names in the encrypted
	 * properties map
	 */
	public static final char ENCPROPMAP_NAME_SEP = '|';

	/**
	 * The default max length of old encrypted values that are ok to decrypt and
	 * update.
	 */
	public static final int OLDENCRYPT_OK_MAXLEN = 96;

	private Logger m_logger = Logger.getLogger(getClass());
	private IDSAccess m_idsAccess;
    private HashMap m_encryptedPropsMap;
	
	public UpgradeHelper(IDSAccess idsAccess) {
		m_idsAccess = idsAccess;
	}

	/**
	 * Build the encrypted properties map
	 */
	private void buildStageTypeEncryptPropsMap() {
		m_logger.debug("Building encrypted properties map");
		m_encryptedPropsMap = new HashMap();

		Iterator itResult =  null;
		IteratorHelper itHelper = new IteratorHelper();
		try {
			itResult = m_idsAccess.getRepository().getQueryHelper().doQuery(
				"select distinct x.name, y.name from x in DataStageX::DSStageType, y in x->has_ParameterDef " +
				"restrictTo(DSParameterDef) where x.isSystem = true and y.ExtendedType = 2");
		} catch (DSException e) {
			m_logger.error(e.getMessage(), e);
		}
		
		try {
		
			while (itResult.hasNext()) {
				Iterator queryCols = itHelper.GetRow(itResult);
				
				String stageTypeId = itHelper.nextString(queryCols);
				String propName = itHelper.nextString(queryCols);
				
				if (!stageTypeId.startsWith("") && 
					!stageTypeId.contains("Connector") ) {
					Object prevVal = m_encryptedPropsMap.put(stageTypeId, ENCPROPMAP_NAME_SEP + propName + ENCPROPMAP_NAME_SEP);
					if (prevVal != null) { // already something defined for this stage type
						String newVal = prevVal.toString() + propName + ENCPROPMAP_NAME_SEP;
						m_encryptedPropsMap.put(stageTypeId, newVal);
					}
				} 
			}
		} catch (Exception e) { 
			m_logger.error(e.getMessage(), e);
		}
	}
    
	/**
	 * Retrieve the map of encrypted properties
	 * 
	 * @param buildIfNull  If the encrypted properties map is not built yet and this is true then it will 
	 *                     be built and returned, otherwise null will be returned
	 * @return The map of encrypted properties
	 */
    public HashMap getEncryptedPropsMap(boolean buildIfNull) {
    	if (buildIfNull && m_encryptedPropsMap == null) {
    		buildStageTypeEncryptPropsMap();
    	}
        return m_encryptedPropsMap;
    }

    /**
     * Explicitly set the encrypted properties map. 
     * 
     * @param encryptedPropsMap The map of encrypted properties to use
     */
    public void setEncryptedPropsMap(HashMap encryptedPropsMap) {
        m_encryptedPropsMap = encryptedPropsMap;
    }
    
    /**
     * Re-encrypt an old encrypted value with the current algorithm.
     * 
     * @param  oldValue The old encrypted value to decrypt and encrypt with the current algorithm
     * @return The property value encrypted using the current algorithm
     */ 
	public String upgradeEncryption(String oldValue) {
		return DSEncryption.encrypt(old_decrypt(oldValue));
	}
	
	// Methods to decrypt old flavors :
	private static final char[] CC_CRYPT_VALUE = {};
	private static final int[] CC_CRYPT_PERM = {};
	private static final int CC_CRYPT_KEYLENGTH = 32;
	private static final int CC_CRYPT_CHAROFFSET = 48;
	
	/*
	 *  old_decrypt() - decrypt a string of printable, obfuscated characters,
	 *  3 encoded character bytes per 2 original binary bytes.
	 */
	private String old_decrypt(String encryptedText) {
		byte[] encodedStr = null;
		try {
			encodedStr = encryptedText.getBytes("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		char charValue = 0;

		int encodedLen = encodedStr.length;

		int keyOffset = 0;
		int idx = 0;
		int plainLen = (encodedLen + 2) / 3;
		char plainStr[] = new char[plainLen];
		for (int i = 0; i < plainLen; i++) {
			charValue = (char) (encodedStr[idx++] - CC_CRYPT_CHAROFFSET << 10);
			charValue |= encodedStr[idx++] - CC_CRYPT_CHAROFFSET << 5;
			charValue |= encodedStr[idx++] - CC_CRYPT_CHAROFFSET;
			if (keyOffset > CC_CRYPT_KEYLENGTH)
				keyOffset -= CC_CRYPT_KEYLENGTH;
			charValue ^= CC_CRYPT_VALUE[keyOffset];
			plainStr[i] = '\000';
			// undo the bit permutation
			for (int bit = 0; bit < 16; bit++) {
				plainStr[i] |= ((charValue >> bit) & 1) << CC_CRYPT_PERM[bit];
			}

			keyOffset++;
		}
		return new String(plainStr);
	}
}
