package com.evdalio.beans;

/**
 *
 * BIDI utilities for determining and enforcing the text direction of strings shown in the UI.
 *
 */

public class BidiUtils
{
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Widgets © Copyright Acme Widgets Inc. 2006  All Rights Reserved.";

  public static final String LTR_DIRECTION = "Left-To-Right";
  public static final String RTL_DIRECTION = "Right-To-Left";
  public static final String CONTEXTUAL_DIRECTION = "Contextual";
  public static final String BIDI_DIRECTION_PROPERTY_NAME = "user.iis.bg.bidi.direction";

  /**
   * RLE and PDF are HTML numeric character references for U+202B and U+202C, so they only take
   * effect when the output is rendered as HTML.
   */
  public static final String RLE = "&#8235;";
  public static final String PDF = "&#8236;";

  /**
   * HTML numeric character reference for the left-to-right mark, U+200E.
   */
  public static final String LRM = "&#8206;";

  /**
   * Returns the configured value as read when it matches Right-To-Left or Contextual ignoring
   * case, so the case may differ from the constants. Every other value, including the empty string
   * left behind by a SecurityException, becomes LTR_DIRECTION.
   */
  public static String getBidiDirection()
  {
    String bidiDirection = "";

    try
    {
      bidiDirection = System.getProperty(BIDI_DIRECTION_PROPERTY_NAME, LTR_DIRECTION);
    }
    catch(SecurityException e)
    {
      System.err.println("Caught a SecurityException reading the system property '" + BIDI_DIRECTION_PROPERTY_NAME +  ".");
    }

    // The only value validity is that it's either Left-to-right, Right-to-Left or Contextual.  Anything else gets defaulted to Left-to-Right
    if (!(RTL_DIRECTION.equalsIgnoreCase(bidiDirection) || CONTEXTUAL_DIRECTION.equalsIgnoreCase(bidiDirection)))
      bidiDirection = LTR_DIRECTION;

    return bidiDirection;
  }

  // -- Shortcut convenience method: returns if the BIDI direction is != Left-To-Right
  public static boolean isBidiDirectionEnabled()
   {
     // Compared ignoring case, because getBidiDirection can return the property value in its
     // original case.
     return (!(LTR_DIRECTION.equalsIgnoreCase(getBidiDirection())));
   }


  /**
   * Analyzes a text string and determines its text direction. With the "Contextual" setting the first character that has a
   * strong directionality decides; with the "Right-To-Left" setting any right-to-left character makes the text right-to-left.
   *
   * @param text The text to analyze
   * @return LTR_DIRECTION if the text has no characters or no right-to-left character decides otherwise, RTL_DIRECTION if it's R or AL.
   */
  public static String analyzeBidiTextDirection(String text)
  {
    if (text == null || text.length() == 0)  // Let's be lenient
      return LTR_DIRECTION;

    String bidiDirection = getBidiDirection();

    // The first strongly directional character decides. Text with no strong character, for example
    // only digits and spaces, falls through to LTR_DIRECTION.
    if(bidiDirection.equalsIgnoreCase(CONTEXTUAL_DIRECTION)) {

      for(int iChar = 0; iChar < text.length(); iChar++) {
        if( ( Character.getDirectionality(text.charAt(iChar)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT ) ||
           ( Character.getDirectionality(text.charAt(iChar)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) ) return RTL_DIRECTION;
        else
          if( Character.getDirectionality(text.charAt(iChar)) == Character.DIRECTIONALITY_LEFT_TO_RIGHT ) return LTR_DIRECTION;

      } // for

    } // Contextual check

    else
      if(bidiDirection.equalsIgnoreCase(RTL_DIRECTION) ) {
        // A single R or AL character anywhere makes the whole text RTL, even after leading Latin
        // text. Under the Left-To-Right setting this method never returns RTL_DIRECTION.
        for(int iChar = 0; iChar < text.length(); iChar++) {
          if( ( Character.getDirectionality(text.charAt(iChar)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT ) ||
              ( Character.getDirectionality(text.charAt(iChar)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) ) return RTL_DIRECTION;
        }
      }

    return LTR_DIRECTION;
  }


  /**
   * Enforces specific Bidi directionality by wrapping right-to-left text in RLE and PDF marks.
   *
   * @param text The string to apply directionality to
   * @return The formatted string that should force direction. Directionality only happens if the analyzer returns RTL_DIRECTION.
   */
  public static String enforceBidiDirection(String text)
  {
    // Anything other than RTL, including null, is returned unchanged.
    if (analyzeBidiTextDirection(text).equalsIgnoreCase(RTL_DIRECTION))
      text = RLE+text+PDF;

    return text;
  }

}
