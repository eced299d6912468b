package com.ibm.is.vr.presentation;

import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.util.StringUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Used for encapsulating text truncated in Asset pages
 */
public class TruncateTextInfo {
   //Consists of Holder, attribute pair that requires this piece of text
   private final EObject fHolder;
   private final EAttribute fAttr;
   private final String fClippedText;

   
   /**
    * Constructor
    * @param holder The parent EObj whose attr this text value is derived
    * @param attr The attr whose value is being truncated
    * @param clippedText Text to be truncated
    */
   public TruncateTextInfo(final EObject holder, final EAttribute attr, 
         final String clippedText) {
      fHolder = holder;
      fAttr = attr;
      // Only the clipped text is kept, so getShownCharCount counts characters after clipping.
      fClippedText = clipLines(clippedText);
   }
   
   private String clipLines(String clippedText) {
      // Line breaks are normalized first, so the search below only has to look for "\n".
      clippedText = StringUtil.normalizeLineBreaks(clippedText);
      //Apply a hard limit on the #of lines to show for each attr value
      int indexOfLastNewline = StringUtil.getIndexOf(clippedText, "\n", MDHeuristics.getMaxTextLinesPerAttrValueInAssetPage());
      // -1 means no such newline was found, and the text is kept whole.
      if (indexOfLastNewline != -1) {
         clippedText = clippedText.substring(0, indexOfLastNewline);
      }
      return clippedText;
   }

   public String getClippedText() {
      return fClippedText;
   }

   public EObject getHolder() {
      return fHolder;
   }

   public EAttribute getAttr() {
      return fAttr;
   }

   public int getShownCharCount() {
      return fClippedText.length();
   }
   
   public String toString() {
      return "fHolder: " + fHolder + ", fAttr: " + fAttr + ", fShownCharCount: " + getShownCharCount();
   }
}
