/*
 * Holds the display wording and icon references for a kind of concept: a singular label, an
 * optional plural, and keys for the normal, big and invalid icons. Derived text (title case,
 * plural, plural title) and icons are resolved on first request and cached in fields.
 * createTerminology builds a variant of a base Terminology whose icons may come from image bytes
 * stored with ImageHolders, keyed by createIconKeyForPersistedImage. equals and hashCode compare
 * the label, the plural and the three icon keys, never the cached icons or title labels.
 */
package com.evdalio.ontology.util;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.ImageHolder;
import com.evdalio.ontology.metadataobjects.BinaryItemInfo;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.naturallanguage.EnglishUtil;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class Terminology {

	public static final Terminology EMPTY = new Terminology("");

	private final String fLabel;
	/**
	 * Volatile, so a value cached by one thread is seen by others; concurrent first calls may each
	 * compute it.
	 */
	private volatile String fPluralLabel;
	private final String fIconKey;
	private final String fBigIconKey;
	private String fInvalidIconKey;

	private volatile String fTitleLabel;
	private volatile String fPluralTitleLabel;
	private Icon fIcon = null;
	private Icon fBigIcon = null;
	private volatile Icon fInvalidIcon = null;

	public Terminology(String label) {
		this(label, null, null, null, null);
	}

	public Terminology(String label, String iconKey, String invalidIconKey) {
		this(label, null, iconKey, null, invalidIconKey);
	}

	public Terminology(String label, String pluralLabel, String iconKey, String invalidIconKey) {
		this(label, pluralLabel, iconKey, null, invalidIconKey);
	}
	public Terminology(String label, String pluralLabel, String iconKey, String bigIconKey, String invalidIconKey)
	{
		fLabel = label;
		fPluralLabel = pluralLabel;
		fIconKey = iconKey;
		fInvalidIconKey = invalidIconKey;
		fBigIconKey = bigIconKey;
	}
	
	
	/**
	 * Used only by createTerminology. Icons given as bytes are built at once, so the lazy getters
	 * never look up their keys, and with no invalid-icon key getInvalidIcon falls back to the
	 * normal icon.
	 */
	private  Terminology(String label, String pluralLabel, String iconKey, byte[] imageBytes,
						String bigIconKey, byte[] bigImageBytes) {
		fLabel = label;
		fPluralLabel = pluralLabel;
		if (imageBytes != null)
		{
			fIcon = new ImageIcon(imageBytes);
		}
		fIconKey = iconKey;
		fInvalidIconKey = null;
		fBigIconKey = bigIconKey;
		if (bigImageBytes != null)
		{
			fBigIcon = new ImageIcon(bigImageBytes);	
		}
	}

	public final String getLabel() {
		return fLabel;
	}
	 
	public final String getTitleLabel() {
		if (fTitleLabel == null) {
			fTitleLabel = StringUtil.capitalize(fLabel, true, false);
		}
		return fTitleLabel;
	}

	public final String getPluralLabel() {
		if (fPluralLabel == null) {
			// When no plural was supplied, it is derived from the label on the first call and
			// kept.
			fPluralLabel = EnglishUtil.pluralize(fLabel);
		}
		return fPluralLabel;
	}

	public final String getPluralTitleLabel() {
		if (fPluralTitleLabel == null) {
			fPluralTitleLabel = StringUtil.capitalize(getPluralLabel(), true, false);
		}
		return fPluralTitleLabel;
	}

	public final Icon getIcon() {
		// An icon built from image bytes is already set, so the key lookup happens only for
		// key-only instances.
		if (fIcon == null && fIconKey != null)
		{
			fIcon = Utilities.getIcon(fIconKey);
		}
		return fIcon;
	}

	public final Icon getBigIcon()
	{
		if (fBigIcon == null && fBigIconKey != null)
		{
			fBigIcon = Utilities.getIcon(fBigIconKey);
		}
		return fBigIcon;
				
	}
	
	public final Icon getInvalidIcon() {
		if (fInvalidIcon == null && fInvalidIconKey != null)
		{
			fInvalidIcon = Utilities.getIcon(fInvalidIconKey);
		}
		// When there is no invalid-icon key or its lookup yields null, the normal icon stands in
		// and is cached as the invalid icon.
		if (fInvalidIcon == null)
		{
			fInvalidIcon = getIcon();
		}
		return fInvalidIcon;
	}

	public final String getIconKey() {
		return fIconKey;
	}
	
	public final String getBigIconKey()
	{
		return fBigIconKey;
	}
	
	public final String getInvalidIconKey() {
		return fInvalidIconKey;
	}

	/**
	 * Tests only the icon key, not whether an icon loads or was built from bytes.
	 */
	public final boolean hasIcon() {
		return StringUtil.somethingIn(fIconKey);
	}

	@Override
    public boolean equals(Object obj) {
		if (this == obj)
		{
			return true;
		}
		if (obj != null && obj.getClass() == getClass())
		{
			Terminology other = (Terminology) obj;
			return Utilities.areEqual(fLabel, other.fLabel)
					&& Utilities.areEqual(fPluralLabel, other.fPluralLabel)
					&& Utilities.areEqual(fIconKey, other.fIconKey)
					&& Utilities.areEqual(fBigIconKey, other.fBigIconKey)
					&& Utilities.areEqual(fInvalidIconKey, other.fInvalidIconKey);
		}
		return false;
	}

	@Override
    public int hashCode() {
		// Sums the hashes of the non-null fields that equals compares, so equal objects get equal
		// codes.
		int hc = 0;
		if (fLabel != null)
		{
			hc += fLabel.hashCode();
		}
		if (fPluralLabel != null)
		{
			hc += fPluralLabel.hashCode();
		}
		if (fIconKey != null)
		{
			hc += fIconKey.hashCode();
		}
		if (fBigIconKey != null)
		{
			hc += fBigIconKey.hashCode();
		}
		if (fInvalidIconKey != null)
		{
			hc += fInvalidIconKey.hashCode();
		}
		return hc;
	}

	public String getCountRepresentation(int count, String pattern, boolean useTitleLabel) {
		// The pattern receives the count as text and a label chosen by the count: the singular for
		// 1 and the plural for 0 or 3. Each is in title case when useTitleLabel is set.
		return StringUtil.applyPattern(pattern, new String[]{Integer.toString(count),
				count == 1 ?
						(useTitleLabel ? getTitleLabel() : getLabel()) :
						(useTitleLabel ? getPluralTitleLabel() : getPluralLabel())
		});
	}

	@Override
    public String toString() {
		return "Terminology[fLabel=" + fLabel +
				",fTitleLabel=" + fTitleLabel + ",fPluralLabel=" + fPluralLabel +
				",fPluralTitleLabel=" + fPluralTitleLabel + ",fIconKey=" + fIconKey +
				",fInvalidIconKey=" + fInvalidIconKey + "]"; 
	}

	public static final String IMAGE_IN_DB_PREFIX = "imageInDb-";
	public static final String DB_IMAGE_EXTENSION = ".do";

	public static Terminology createTerminology(ImageHolder imageHolder, ImageHolder bigImageHolder,
												final Terminology baseTerminology)
	{
		String iconKey = null;
		byte[] imageBytes = null;
		
		String bigIconKey = null;
		byte[] bigImageBytes = null;


		// With image data in the holder, the small icon takes a persisted-image key and its bytes;
		// otherwise the base terminology's key is reused.
		BinaryItemInfo imageItem = OMSimpleClass.getImageDataItem(imageHolder);
		if (imageItem != null)
		{
			iconKey = createIconKeyForPersistedImage(imageHolder);
			imageBytes = imageItem.getBytes();
		}
		else
		{
			iconKey = baseTerminology.getIconKey();
		}

		BinaryItemInfo bigImageItem = OMSimpleClass.getImageDataItem(bigImageHolder);
		if (bigImageItem != null)
		{
			bigIconKey = createIconKeyForPersistedImage(bigImageHolder);
			bigImageBytes = bigImageItem.getBytes();	
		}
		else
		{
			// keep the base big icon only while the small icon is the base one too
			if(Utilities.areEqual(iconKey, baseTerminology.getIconKey()))
			{
				bigIconKey = baseTerminology.getBigIconKey();
			}
		}

		// Label and plural come from the base; getPluralLabel fills in a derived plural if the
		// base had none.
		Terminology terminology =
			new Terminology(baseTerminology.getLabel(), baseTerminology.getPluralLabel(), iconKey, imageBytes,
							bigIconKey, bigImageBytes);
		return terminology;
	}

	/**
	 * Captures an optional minus sign and digits between the prefix and the extension.
	 */
	public static final String IMAGE_IN_DB_REGEX_STR = IMAGE_IN_DB_PREFIX + "(-?\\d*)" + DB_IMAGE_EXTENSION;

	public static String createIconKeyForPersistedImage(ImageHolder imageHolder) {
		UniqueID iconID = imageHolder.getID();
		// If the ID prints as 42, the key is imageInDb-42.do.
		String iconKey = IMAGE_IN_DB_PREFIX + iconID + DB_IMAGE_EXTENSION;
		return iconKey;
	}

}
