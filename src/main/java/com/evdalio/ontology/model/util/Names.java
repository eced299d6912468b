/*
 * Validates and repairs ontology entity names, and builds and strips version suffixes made of a
 * "~" marker and a number. A valid name starts with a letter and continues with letters, digits or
 * ControlChars; namespace names may also contain '.' after the first character. cleanName and
 * makeValidName repair names in different ways. The version methods all locate the same marker.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.util.resources.CoherenceConstants;

/**
 * Name utilities for ontology entities.
 */
public class Names
{
    /**
     * Characters allowed in names besides letters and digits.
     */
    public static final String ControlChars = CoherenceConstants.ontology_model_Names_controlChars;
    
    private static final String DELETED_CONCEPT_MARKER = "~";
    
    public static final boolean isValid( String name )
	{
	    return checkIsValid( name, ControlChars );
	}
	
	public static final boolean isValidNameSpaceName( String name )
	{
	    return checkIsValid( name, ControlChars + "." );
	}
	
	/**
	 * Null or empty names are invalid. The loop also rechecks the first character, which the
	 * letter test already covers.
	 */
	private static final boolean checkIsValid( String name, String controlChars )
	{
	    if( name == null )
	        return false;
	        
	    int len = name.length();
	    if( len == 0 )
	        return false;
	        
	    char first = name.charAt( 0 );
	    if( ! isLegalFirstChar( first ) )
	        return false;
	        
	    for( int i = 0; i < len; i++ )
	    {
	        char c = name.charAt( i );
	        if( ! isLegalMiddleChar( c, controlChars ) )
	            return false;
	    }
	    return true;
	}
	
	/**
	 * Unlike cleanName, this trims first, replaces every character that is not a letter or digit
	 * (control characters included), and adds no prefix, so " 9a-b " becomes "9a_b". The name must
	 * not be null.
	 */
	public static final String makeValidName( String name )
	{
	    name = name.trim();
	    StringBuffer buf = new StringBuffer( name.length() );
	    for( int i = 0; i < name.length(); i++ )
	    {
	        char c = name.charAt( i );
	        if( ! Character.isLetterOrDigit( c ) )
	            c = '_';
	        buf.append( c );
	    }
	    return buf.toString();
	}
	
	public static boolean isLegalMiddleChar( char c, String controlChars )
	{
	    return Character.isLetter( c ) || Character.isDigit( c ) ||
	           controlChars.indexOf(c) != -1;
	}
	
	/**
	 * Same test as the two-argument overload, fixed to ControlChars, so it does not allow the
	 * extra '.' accepted for namespace names.
	 */
	public static boolean isLegalMiddleChar( char c )
    {
        return Character.isLetter( c ) || Character.isDigit( c ) ||
               ControlChars.indexOf(c) != -1;
    }
	
	public static boolean isLegalFirstChar( char c )
	{
	    return Character.isLetter( c );
	}
	
	/**
	 * Makes the name valid, by replacing all invalid chars with '_' and 
	 * prefixing 'A' if the first char is illegal.
	 */
	public static final String cleanName( String name )
	{
	    // Valid names come back unchanged. An empty name becomes "_", gets the 'A' prefix and
	    // yields "A_". "9x" becomes "A9x" because digits are legal after the first position. A
	    // null name fails the assert when assertions are enabled and otherwise throws
	    // NullPointerException at equals.
	    if ( isValid( name ) )
            return name;	    
	    
	    StringBuffer sb = new StringBuffer();
	    
	    assert name != null;
	    if ( name.equals( "" ) )
	        name = "_";
	        
	    char first = name.charAt( 0 );
	    if( ! isLegalFirstChar( first ) )
	        sb.append( 'A' );
	        
	    for( int i = 0; i < name.length(); i++ )
	    {
	        char c = name.charAt( i );
	        if( ! isLegalMiddleChar( c, ControlChars ) )
	        {
	            sb.append( '_' );
	        }
	        else
	            sb.append( c );
	    }
	    return sb.toString();
	}
	/**
	 * Returns a name composed of name plus version extension.
	 */
	public static String composeVersionName (String name, int versionNumber)
	{
		// For example "Pump" with version 3 gives "Pump~3".
		String newName = name + DELETED_CONCEPT_MARKER + versionNumber;
		return newName;
	}
	
	/**
	 * Parses the text after the last marker, so "Pump~3" gives 3 and a name with no marker gives
	 * 0. Text after the marker that is not an integer, such as in "Pump~", makes Integer.parseInt
	 * throw NumberFormatException.
	 */
	public static int extractVersionNumber( String versionName )
	{
		int result = 0;
		
		int markerPos = versionName.lastIndexOf( DELETED_CONCEPT_MARKER );
		if( markerPos != -1 )
		{
			int numberPos = markerPos + DELETED_CONCEPT_MARKER.length();
			String numberStr = versionName.substring(numberPos);
			result = Integer.parseInt( numberStr );
		}

		return result;
	}
	
	/**
	 * Drops each marker together with the digits right after it, so "A~2.B~10" becomes "A.B"; a
	 * marker followed by no digits is still removed.
	 */
	public static String removeAllVersionSuffixes( String fullName )
	{
		if( ! isVersioned( fullName ) )
		{
			return fullName;
		}
		
		StringBuffer buf = new StringBuffer(fullName.length());
		
		String versionPrefix = DELETED_CONCEPT_MARKER;
		int findLen = versionPrefix.length();
		int i = 0;
		while (i < fullName.length())
		{
			if (fullName.startsWith(versionPrefix, i))
			{
				// skip whole segment
				i = i + findLen;
				while (i < fullName.length() && Character.isDigit(fullName.charAt(i)))
				{
					i++;
				}
			} else
			{
				char c = fullName.charAt(i);
				buf.append(c);
				i++;
			}
		}
		return buf.toString();
	}
	
	/**
	 * Same scan as removeAllVersionSuffixes but keeps each marker, so "A~2.B~10" becomes "A~.B~".
	 */
	public static String removeAllVersionNumbersButPreserveMarker( String fullName )
	{
		if( ! isVersioned( fullName ) )
		{
			return fullName;
		}
		
		StringBuffer buf = new StringBuffer(fullName.length());
		
		String versionPrefix = DELETED_CONCEPT_MARKER;
		int findLen = versionPrefix.length();
		int i = 0;
		while (i < fullName.length())
		{
			if (fullName.startsWith(versionPrefix, i))
			{
				// keep the version marker, skip the version number
				buf.append( DELETED_CONCEPT_MARKER);
				i = i + findLen;
				while (i < fullName.length() && Character.isDigit(fullName.charAt(i)))
				{
					i++;
				}
			} else
			{
				char c = fullName.charAt(i);
				buf.append(c);
				i++;
			}
		}
		return buf.toString();
	}
	
	public static boolean isVersioned( String fullName )
	{
		if( fullName == null )
		{
			return false;
		}
		return fullName.indexOf( DELETED_CONCEPT_MARKER ) != -1;  
	}
	
	/**
	 * Prints the cleanName result for a sample string.
	 */
	public static void main( String[] args )
	{
	    String s = "ABC_DE$#F";
	    System.out.println( "cleanName(s) = " + cleanName( s ) );
	}
}
