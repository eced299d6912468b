package com.ibm.datastage.mapping.character;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the character mapper of each kind of name, one per kind.
 * <ul>
 * <li>"DataStage.Column.Name": column names of the design tool, whose first character must be a
 * letter or an underscore and whose other characters letters, digits or underscores; the others
 * and all characters above the ASCII range are escaped.</li>
 * <li>"DataStage.RI.ColumnTable.Name": a column or table name inside a foreign key reference,
 * where the separators of the reference are escaped.</li>
 * <li>"DataStage.RI.Table.ID": the first two parts of a table ID inside a foreign key reference,
 * which keep their own '\' separator.</li>
 * </ul>
 */
public class CharacterMapperFactory
{
	public static final String COLUMN_NAME = "DataStage.Column.Name";

	public static final String RI_COLUMN_TABLE_NAME = "DataStage.RI.ColumnTable.Name";

	public static final String RI_TABLE_ID = "DataStage.RI.Table.ID";

	private static final String PUNCTUATION = " !\"#$%&'()*+,-./:;<=>?@[\\]^`{|}~";

	private static final String DIGITS = "0123456789";

	private final Map m_mappers = new HashMap();

	public CharacterMapperFactory()
	{
	}

	/**
	 * @param mapperName the kind of name
	 * @return the mapper for that kind, or null for an unknown kind
	 */
	public synchronized ICharacterMapper getMapper(String mapperName)
	{
		ICharacterMapper mapper = (ICharacterMapper)m_mappers.get(mapperName);
		if (mapper == null)
		{
			mapper = createMapper(mapperName);
			if (mapper != null)
			{
				m_mappers.put(mapperName, mapper);
			}
		}
		return mapper;
	}

	private ICharacterMapper createMapper(String mapperName)
	{
		if (COLUMN_NAME.equals(mapperName))
		{
			return new DecimalCharacterMapperX(PUNCTUATION + DIGITS, false, PUNCTUATION, false);
		}
		if (RI_COLUMN_TABLE_NAME.equals(mapperName))
		{
			return new DecimalCharacterMapper("\\.,", false, true);
		}
		if (RI_TABLE_ID.equals(mapperName))
		{
			return new DecimalCharacterMapper(".,", false, true);
		}
		return null;
	}
}
