package com.ibm.bg.web.popper;

import com.ibm.is.glossary.permissions.GlossaryAuthorization;
import com.evdalio.beans.active.ContextBean;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.util.StringUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.commons.beanutils.PropertyUtils;

public class DossierContextTag extends ContextTag
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM "
		+ 	"© Copyright IBM Corp. 2006  All Rights Reserved.";
	
	private static final long serialVersionUID = 4029032650087968361L;
	
	/** flag whether the source object itself shall be shown behind the context entries */
	private boolean fShowObjectItself = false;
	
	private boolean fShowInsertionArrowAtTail = false;
	
	/** left limit of the context; not used in rendering */
	private String fLeftLimit;
	/** right limit of the context; not used in rendering */
	private String fRightLimit;
	/** some object which may be detached from the glossary categories */
	private BaseMDObject fSourceMDO;
	
	private boolean fShowLinks = true;
	private boolean fPopperVersion = false;
	
	private boolean fApplyRestrictions = true;
	
	private Set fRestrictedItems = null;
	
	private boolean fParentheses = false;
	
	/**
	 * Specifies whether the context shall be enclosed in parentheses. 
	 */
	public boolean getParentheses() {
		return fParentheses;
	}
	
	public void setParentheses(boolean fParentheses) {
		this.fParentheses = fParentheses;
	}
	
	/**
	 * Specifies whether the source object itself shall be shown behind the context. 
	 */
	public boolean isShowObjectItself() {
		return fShowObjectItself;
	}
	
	public void setShowObjectItself(boolean itself) {
		this.fShowObjectItself = itself;
	}
	
	/**
	 * Define an arrow pointing left at the head. 
	 * This is not implemented yet. 
	 */
	public String getLeftLimit() {
		return fLeftLimit;
	}


	public void setLeftLimit(String leftLimit) {
		this.fLeftLimit = leftLimit;
	}


	/**
	 * Define an arrow pointing right at the tail. 
	 * This is not implemented yet. 
	 */
	public String getRightLimit() {
		return fRightLimit;
	}


	public void setRightLimit(String rightLimit) {
		this.fRightLimit = rightLimit;
	}
	
	/**
	 * Specifies the object to be shown at the end (behind all the category elements)
	 * of the context. This object itself is not necessarily contained in one or more
	 * glossary categories.
	 */
	public BaseMDObject getSourceMDO() {
		return fSourceMDO;
	}


	public void setSourceMDO(BaseMDObject sourceMDO) {
		this.fSourceMDO = sourceMDO;
	}

	/**
	 * Specifies whether the categories shall be hyperlinks or not.
	 */
	public boolean getShowLinks() {
		return this.fShowLinks;
	}
	
	public void setShowLinks(boolean showLinks) {
		this.fShowLinks = showLinks;
	}
	
	
	public boolean getPopperVersion() {
		return this.fPopperVersion;
	}
		
	public void setPopperVersion(boolean popper){
		this.fPopperVersion = popper;
	}
	
	public boolean isApplyRestriction() {
		return this.fApplyRestrictions;
	}
	
	public void setApplyRestriction(boolean apply){
		this.fApplyRestrictions = apply;
	}
	
	public boolean getShowInsertionArrowAtTail() {
		return this.fShowInsertionArrowAtTail;
	}
		
	public void setShowInsertionArrowAtTail(boolean doIt){
		this.fShowInsertionArrowAtTail = doIt;
	}
	
	/**
	 * Renders the context of the javabean specified by name, scope and property,
	 * from the last context element to the first.<BR>
	 * 
	 * @return <code>SKIP_BODY</code>
	 * @throws JspException
	 */
	@Override
	public int doStartTag() throws JspException{
		if ((getName() != null))
		{
			//get the instance bean
			try{
				Object navObject = UTagUtils.getAttribute(pageContext, getName(), getScope());
				if (navObject == null){
					throw new JspException("Object in name does not exist in the page context");
				}
				//get the glossary context property
				if(getProperty() != null){
					try{
						navObject = PropertyUtils.getProperty(navObject, getProperty());
	                }catch (Exception e){
	                	throw new JspException(e);
	                }
				}
				if((navObject == null) || (!(navObject instanceof ContextBean)))
					throw new JspException("Expected ContextBean");
				ContextBean context = (ContextBean)navObject;
				int size = 0;
				if(context.getSize() > MAX_CONTEXT_LEVELS){
					size = MAX_CONTEXT_LEVELS;
				}
				else{
					size = context.getSize();
				}
				String url = "<span class=\"bidi\"><span>";
				if(getParentheses()){
				    url = url + "<span>( </span>";
                }
				String fullURL = "";
				
				beforeRender(context, size);
				for(int i=size-1; i>=0; i--){
					BaseMDObject mdo = context.getStep(i);
					String itemId = mdo.getID().toString();
					boolean itemRestricted = isItemRestricted(itemId);					
					String rawName = itemRestricted ? getRestrictedItemLabel() : mdo.getRepresentation();
					String name = itemRestricted ? rawName : StringUtil.escapeHtmlCharacters(rawName);
					
				    String title = isShowToolTip() ? StringUtil.escapeHtmlCharacters(mdo.getMetaClass().getDisplayName()) : "";
	                String tooltip = "title=\"" + title + "\"";
								
					if((getTruncate() > 0) && (rawName != null) && (rawName.length() > getTruncate())){
						if(isShowImage() && (i < size-2))
							name ="";
						else
							name = StringUtil.escapeHtmlCharacters(StringUtil.substring(rawName, 0, getTruncate())) + "..";
					}
					
					fullURL += "<div style=\"height:23px; white-space:nowrap;\" class=\"popBoxElement\">";
					String iconPath = mdo.getIconPath();
					
					url += "<span>"; 
					
		            if (isShowImage()) {
		                //make sure the icon path starts with a slash
		                if(iconPath != null && !iconPath.startsWith("/")){
		                    iconPath = "/" + iconPath;	
		                }
		                url += "<img height=16 " + tooltip + " src=\"" + WebAppImageUtil.resolveIconPath(iconPath,(HttpServletRequest)this.pageContext.getRequest()) + "\" align=absbottom border=0 >";
		            }
		            fullURL += "<img height=16 " + tooltip + " src=\"" + WebAppImageUtil.resolveIconPath(iconPath,(HttpServletRequest)this.pageContext.getRequest()) + "\" align=absbottom border=0>&nbsp;";									

					//get the URL behind the glossary context elment
					String conceptURL;
					if(getLinkTo() == null){
						//determine the MetaClass and get the URL to redirect to depending on it's level
						conceptURL = NavigateObjectTag.getURL(mdo.getMetaClass(), mdo.getMetaClass().getMetaLevel());
					}
					else{
						conceptURL = getLinkTo(); 
					}
					
					fullURL += StringUtil.escapeHtmlCharacters(mdo.getMetaClass().getDisplayName()) + ": " + StringUtil.escapeHtmlCharacters(mdo.getRepresentation());
					
					//construct output
					url += NavigateObjectTag.constructOutput(name, "Left-To-Right", conceptURL, 
							   itemId, this.pageContext, 
							   mdo.getMetaLevel(), mdo.isRetired(), 
							   mdo.isValid(), getTargetFrame(), title, false, itemRestricted ? false : getShowLinks());
					
					url += "</span>";
					
					//separator between the context elements
					if(i>0 || getPopperVersion()){
						url += "<span>";
						url += "&nbsp;&raquo;&nbsp;";
						url += "</span>";
						fullURL += "&nbsp;&raquo;"; 
					}
					
					if(getPopperVersion()){
						url = url + "<br/>";
					}
						
					fullURL +="</div>";					
				}
				if( this.fShowInsertionArrowAtTail ){
					if ( ! this.fPopperVersion ){
						url += "&nbsp;&raquo;&nbsp;";					
					}
				}
				
				if( ! this.fPopperVersion && this.fShowObjectItself ){
					assert (this.fSourceMDO != null) ;
					
					String iconPath =  this.fSourceMDO.getIconPath();
					String title = isShowToolTip() ? StringUtil.escapeHtmlCharacters(this.fSourceMDO.getMetaClass().getDisplayName()) : "";
				    String tooltip = "title=\"" + title + "\"";
		               
		            url += "<span>";
		            url += "&nbsp;&raquo;&nbsp;";

	                if (isShowImage()) {
	                    //make sure the icon path starts with a slash
	                    if(iconPath != null && !iconPath.startsWith("/")){
	                        iconPath = "/" + iconPath;	
	                    }
	                    url += "<img height=16 " + tooltip + "src=\"" + WebAppImageUtil.resolveIconPath(iconPath,(HttpServletRequest)this.pageContext.getRequest()) + "\" align=absbottom border=0 >";
	                }
		            url += "</span>";
					
					
					//get the URL behind the glossary context elment
					String conceptURL;
					
					if(getLinkTo() == null){
						//determine the MetaClass and get the URL to redirect to depending on it's level
						conceptURL = NavigateObjectTag.getURL(this.fSourceMDO.getMetaClass(), this.fSourceMDO.getMetaClass().getMetaLevel());
					}
					else{
						conceptURL = getLinkTo(); 
					}
					url += "<span>";
					
					//construct output
					url += NavigateObjectTag.constructOutput(StringUtil.escapeHtmlCharacters(fSourceMDO.getRepresentation()), "Left-To-Right", conceptURL, 
							    fSourceMDO.getID().toString(), this.pageContext, 
							    fSourceMDO.getMetaLevel(), fSourceMDO.isRetired(), 
							    fSourceMDO.isValid(), getTargetFrame(), title, false, getShowLinks());
					url += "</span>";
	
				}
				JspWriter writer = pageContext.getOut();
				if( getParentheses() ){
				    url += "<span> )</span>";
				}
				url +="</span></span>";
				writer.write(url);
			}catch(IOException e){
				throw new JspException(e);
			}
		}
		return SKIP_BODY;
	}

	protected boolean isItemRestricted(String itemId) {
		if (fApplyRestrictions && fRestrictedItems != null) {
			return fRestrictedItems.contains(itemId);
		}
		return false;
	}

	protected void beforeRender(ContextBean context, int size) {
		if (fApplyRestrictions && size != 0) {
			String[] allItemIds = new String[size];
			for (int i = 0; i < size; i++) {
				BaseMDObject mdo = context.getStep(i);
				allItemIds[i] = mdo.getID().toString();
			}
			fRestrictedItems = GlossaryAuthorization.getUnpermittedCategoryList(allItemIds);
		}
		else {
			fRestrictedItems = null;
		}
	}
	
	protected String getRestrictedItemLabel() {
		try {
			return BGWebAppUtil.getResource("label.restricteditem");
		} catch (UnsupportedEncodingException e) {
			return "***";
		}
	}

}
