/*
 * Wraps a metadata object as an invalidity queue entry, and is used directly for objects that no
 * subclass covers. The short text comes from the object itself and the icon is the invalid icon of
 * its terminology. The long text is an HTML tooltip: a title from makeLongTextTitle, which
 * subclasses override, followed by one line per validity of the object. The tooltip is built once
 * and cached.
 */
package com.evdalio.ontology.project.invaliditylist.items;

import com.evdalio.formatters.ContentFormatter;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.validation.Validity;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.htmlinswing.HTMLUtil;

import java.util.List;

import javax.swing.Icon;

public class MdoWrapper extends AbstractNoChildVQItemInfo
{
  /**
   * Formatter passed to each validity's explanation; it renders concepts as emphasized text
   * through HTMLUtil instead of as hyperlinks.
   */
  private static final ContentFormatter CONTENT_FORMATTER = new ContentFormatter()
  {
    public String createHyperlink(Object concept, String displayText) 
      { return HTMLUtil.emphasizeConcept(displayText); }
  };
  
  private MDObject fMDObject;
  private String   fToolTip;
  
  public MdoWrapper(MDObject mdObject)
  {
    fMDObject = mdObject;
  }
  
  public String getShortText()
  {
    return fMDObject.toShortString();
  }
  
  public String getLongText()
  {
    // Built only on the first request, so validities that change afterwards do not appear until a
    // new wrapper is made.
    if (fToolTip == null)
      fToolTip = StringUtil.concat(new String[] { 
        "<html><body>",
        StringUtil.escapeHtmlCharacters(makeLongTextTitle()),
        "<br>",
        makeValidityListHTML(),
	"</body></html>" });
    
    return fToolTip;
  }
  
  protected String makeLongTextTitle()
  {
    // With this default empty title, the tooltip starts with an empty line before the validity
    // list.
    return "";
  }
  
  private String makeValidityListHTML()
  {
    List validities = fMDObject.getValiditiesSortedByMetapropName();
    
    final OMSimpleClass metaClass = fMDObject.getMetaClass();
    
    // Each validity becomes an indented entry "<b>name</b>: explanation". The name is the owning
    // meta-property's display name for this object's meta class, or empty when the validity has no
    // owner meta-property. A null explanation shows "(no explanation)".
    return HTMLUtil.asUnorderedMockList(validities, "&nbsp;&nbsp;&nbsp;&nbsp;", new ElementPresenter()
    {
      public String present(Object obj)
      {
        Validity   validity = (Validity)obj;
        String     explain  = validity.getExplanation(CONTENT_FORMATTER);
        OMFunction metaProp = validity.getOwnerMetaProp();
        
        String metaPropDisplayName = (metaProp == null) ? "" : metaProp.getMDDisplayName(metaClass);
        
        return StringUtil.concat(new String[] { "<b>", metaPropDisplayName, "</b>: ", 
          ((explain == null) ? "(no explanation)" : explain) });
      }
    });
  }
  
  public Icon getIcon()
  {
    Terminology terminology = fMDObject.getTerminology();
    // Gives no icon when the object has no terminology.
    return (terminology == null) ? null : terminology.getInvalidIcon();
  }
  
  public Object getItem()
  {
    return fMDObject;
  }
};
