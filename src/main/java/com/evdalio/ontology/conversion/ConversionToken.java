/*
 * Parser token that also stores a line offset and a document correction offset, so that its
 * 1-based columns within a line can be turned into stream positions and positions in an enclosing
 * document.
 */
package com.evdalio.ontology.conversion;

import com.evdalio.ontology.conversion.generatedparser.ConversionParserConstants;
import com.evdalio.ontology.conversion.generatedparser.Token;

public class ConversionToken extends Token implements ConversionParserConstants
{
  private int fLineOffset;
  private int fDocumentCorrectionOffset;

  public int getLineOffset()
  {
    return fLineOffset;
  }

  public void setLineOffset(final int lineOffset)
  {
    fLineOffset = lineOffset;
  }

  public int getDocumentCorrectionOffset()
  {
    return fDocumentCorrectionOffset;
  }

  public void setDocumentCorrectionOffset(final int documentCorrectionOffset)
  {
    fDocumentCorrectionOffset = documentCorrectionOffset;
  }

  /**
   * Gets the start position of the token.
   */
  public int getPosition()
  {
    return getCharStreamPosition() + getDocumentCorrectionOffset();
  }

  public int getCharStreamPosition()
  {
    // Columns are 1-based, so a token at column 1 of a line that starts at offset 10 is at
    // position 10.
    return getLineOffset() + beginColumn - 1;
  }

  public int length()
  {
    // endColumn is inclusive, so columns 3 to 5 give a length of 3.
    return endColumn - beginColumn + 1;
  }

  public int getKind()
  {
    return kind;
  }

  public int getBegin()
  {
    return getPosition();
  }

  public int getEnd()
  {
    return getPosition() + length();
  }

  public String getText()
  {
    return image;
  }
}
