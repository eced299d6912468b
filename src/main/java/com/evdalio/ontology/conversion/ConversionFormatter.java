/*
 * Parses an expression through Conversion and derives views of the resulting tree: a
 * pretty-printed string, a message format with numbered placeholders plus its argument list, and a
 * message format that keeps the original text around each property. The methods that need the tree
 * throw IllegalStateException until parse has produced a root. The numeric-id serialization and
 * the preserving format are computed lazily and cached until the next parse clears them.
 */
package com.evdalio.ontology.conversion;

import com.evdalio.ontology.conversion.generatedparser.ASTProperty;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.generatedparser.Token;
import com.evdalio.ontology.conversion.typer.PropertyTyper;
import com.evdalio.ontology.conversion.visitor.NumericalIdSerializer;
import com.evdalio.ontology.conversion.visitor.PrettySerializer;
import com.evdalio.ontology.conversion.visitor.PropertyNodeCollector;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A wrapper around {@link Conversion} for convenience.
 */
public class ConversionFormatter
{
  /**
   * Text written by NumericalIdSerializer, filled together with fArgs; it only holds a result
   * while fNumIdSerialized is true.
   */
  private StringBuffer fSb;
  private List fArgs;
  private boolean fNumIdSerialized;
  /**
   * Empty unless the last parse allowed expression lists.
   */
  private List fExpressionList;

  private Node fRoot = null;
  /**
   * Must be set before parse, because parse reads it to decide whether partial expressions are
   * accepted.
   */
  private boolean fEnsureCorrectness = true;
  private Conversion fConversion;
  /**
   * Cache for getMessageFormatPreservingInputFormat, cleared by each parse.
   */
  private ManyParamsMessageFormat fPreservingFormat = null;

  public void parse(final String expression)
  {
    parse(expression, null);
  }

  public void parse(final String expression, final boolean allowExpressionList)
  {
    parse(expression, allowExpressionList, null);
  }

  public void parse(final String expression, final PropertyTyper typer)
  {
    parse(expression, false, typer);
  }

  public void parse(final String expression, final boolean allowExpressionList,
      final PropertyTyper typer)
  {
    // Clear every cached result so that nothing derived from the previous expression is returned
    // for the new one.
    fNumIdSerialized = false;
    fSb = null;
    fArgs = null;
    fPreservingFormat = null;
    fExpressionList = Collections.EMPTY_LIST;
    final Conversion conversion = new Conversion(expression, typer);
    fConversion = conversion;

    // Partial expressions are allowed exactly when correctness is not enforced.
    fConversion.setPartialExpressionAllowed(!isEnsureCorrectness());
    fConversion.setExpressionListAllowed(allowExpressionList);
    fConversion.parse();
    fRoot = fConversion.getRootNode();
    if (allowExpressionList)
      fExpressionList = fConversion.getExpressionList();
  }

  public boolean isEnsureCorrectness()
  {
    return fEnsureCorrectness;
  }

  public void setEnsureCorrectness(final boolean ensureCorrectness)
  {
    fEnsureCorrectness = ensureCorrectness;
  }

  public String getPrettyString()
  {
    if (fRoot == null)
      throw new IllegalStateException("Parse a legal expression before calling.");
    final StringBuffer sb = new StringBuffer();
    fRoot.jjtAccept(new PrettySerializer(sb), null);
    return sb.toString();
  }

  public ManyParamsMessageFormat getMessageFormat()
  {
    if (fRoot == null)
      throw new IllegalStateException("Parse a legal expression before calling.");

    numIdSerializeIfNeeded();
    return new ManyParamsMessageFormat(fSb.toString());
  }

  public ManyParamsMessageFormat getMessageFormatPreservingInputFormat()
  {
    if (fRoot == null)
      throw new IllegalStateException("Parse a legal expression before calling.");

    // Return the cached format so that repeated calls do not walk the tree again.
    if (fPreservingFormat != null)
      return fPreservingFormat;

    // Copies the text between property nodes, escaped for the message format, and puts the next
    // placeholder where each property was; for "a + b" with properties a and b this gives "{0} +
    // {1}". The nodes must come in source order, or substring gets an end index before its begin
    // index.
    final String expr = fConversion.getExpr();
    final List propNodes = new ArrayList(10);
    getRoot().jjtAccept(new PropertyNodeCollector(propNodes), null);

    final StringBuffer buf = new StringBuffer(expr.length());
    int argIndex = 0;
    int beginIndex = 0;
    for (final Iterator iterator = propNodes.iterator(); iterator.hasNext();)
    {
      final ASTProperty propNode = (ASTProperty) iterator.next();
      // The stream position leaves out the document correction, so it indexes directly into expr.
      final int endIndex = propNode.getFirstToken().getCharStreamPosition();
      buf.append(StringUtil.escapeAllMessageFormatCharacters(expr.substring(beginIndex, endIndex)));

      buf.append("{" + argIndex + "}");

      // Continue after the property's last token, which is its start plus its length.
      beginIndex = propNode.getLastToken().getCharStreamPosition() +
          propNode.getLastToken().length();
      ++argIndex;
    }
    buf.append(StringUtil.escapeAllMessageFormatCharacters(expr.substring(beginIndex)));

    fPreservingFormat = new ManyParamsMessageFormat(buf.toString());
    return fPreservingFormat;
  }


  /**
   * A token's specialToken links point backwards, so this first walks to the earliest special
   * token and then follows next, appending their images in source order.
   */
  private void appendSpecialTokens(final StringBuffer buf, final Token regularToken)
  {
    // Do not forget the special tokens - they are important
    if (regularToken.specialToken == null)
      return;

    Token tmp_t = regularToken.specialToken;
    while (tmp_t.specialToken != null)
      tmp_t = tmp_t.specialToken;
    for (; tmp_t != null; tmp_t = tmp_t.next)
      buf.append(tmp_t.image);
  }


  public List getArguments()
  {
    if (fRoot == null)
      throw new IllegalStateException("Parse a legal expression before calling.");

    numIdSerializeIfNeeded();
    return fArgs;
  }

  public Node getRoot()
  {
    if (fRoot == null)
      throw new IllegalStateException("Parse a legal expression before calling.");

    return fRoot;
  }

  /**
   * One pass fills both fSb and fArgs, so the placeholders and the argument list always come from
   * the same serialization.
   */
  private void numIdSerializeIfNeeded()
  {
    if (fNumIdSerialized)
      return;
    fSb = new StringBuffer();
    fArgs = new ArrayList();
    fRoot.jjtAccept(new NumericalIdSerializer(fSb, fArgs), null);
    fNumIdSerialized = true;
  }

  /**
   * Not guarded by a root check: this returns null before the first parse.
   */
  public List getExpressionList()
  {
    return fExpressionList;
  }
}
