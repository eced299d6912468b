package com.ibm.bg.web.popper;

import com.evdalio.beans.active.ContextBean;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.util.StringUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Used to show the contexts of a glossary meta class
 */
public class ContextTag extends TagSupport 
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM "
		+ 	"© Copyright IBM Corp. 2006  All Rights Reserved.";
	
	private String fName;
	private String fProperty;
	private String fTargetFrame;
	private String fScope	= "page";
	private boolean fShowImage = true;
	private int fTruncate = 0;
	private boolean fShowToolTip = false;
	private String fStyle = null;
	private String fLinkTo;

	
	/**
	 * The name of the attribute that holds the bean, looked up in the scope specified 
	 * by <b>scope</b>.
	 * 
	 * @return The name of the bean attribute
	 */
	public String getName(){
		return this.fName;
	}


	public void setName(String name) {
		this.fName = name;
	}

	public String getScope() {
		return this.fScope;
	}


	public void setScope(String scope) {
		this.fScope = scope;
	}


	/**
	 * Specifies a property of <b>name</b> to be used. <br/><br/>
	 * The simple reference syntax or the mapped syntax can be used.<br/> 
	 * See the description of PropertyUtils.getProperty()
	 *  for more information on property access.
	 * 
	 * @return The property to be used
	 */
	public String getProperty(){
		return this.fProperty;
	}


	public void setProperty(String property) {
		this.fProperty = property;
	}


	/**
	 * Specifies the frame to be used when this tag creates its
	 * <a href=...>
	 * HTML-tag
	 * 
	 * @return The frame to be used for links.
	 */
	public String getTargetFrame() {
		return this.fTargetFrame;
	}


	public void setTargetFrame(String targetFrame) {
		this.fTargetFrame = targetFrame;
	}


	/**
	 * If set to 'false' this tag does not render images in front of the context elements.
	 * 
	 * @return Flag, whether image should be shown or not.
	 */
	public boolean isShowImage() {
		return this.fShowImage;
	}


	public void setShowImage(boolean showImage) {
		this.fShowImage = showImage;
	}


	/**
	 * If set to greater 0, the values of the context elements are truncated to 
	 * that many characters. The default is 0 (no truncation).
	 * 
	 * @return Number of characters shown of a context element.
	 */
	public int getTruncate() {
		return this.fTruncate;
	}


	public void setTruncate(int truncate) {
		this.fTruncate = truncate;
	}
		

	public boolean isShowToolTip() {
		return this.fShowToolTip;
	}


	public void setShowToolTip(boolean toolTip) {
		this.fShowToolTip = toolTip;
	}
	
	
	public String getStyle() {
		return this.fStyle;
	}
	
	
	public void setStyle(String style) {
		this.fStyle = style;
	}


	/**
	 * The value of the meta link.
	 * 
	 * 
	 * @return The value of the meta link.
	 */
	public String getLinkTo() {
		return this.fLinkTo;
	}


	public void setLinkTo(String linkTo) {
		this.fLinkTo = linkTo;
	}




	/**
	 * Renders the context of the javabean specified by name, scope and property.<BR>
	 * 
	 * @return <code>SKIP_BODY</code>
	 * @throws JspException
	 */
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
				if(size == 0){
					return SKIP_BODY;
				}
				
				String url = "";
				String fullURL = "";
				for(int i=0; i<size; i++){
					BaseMDObject mdo = context.getStep(i);
					String rawName = mdo.getRepresentation();
					String name = StringUtil.escapeHtmlCharacters(rawName);
					if((getTruncate() > 0) && (rawName != null) && (rawName.length() > getTruncate())){
						if(isShowImage() && (i> 1))
							name ="";
						else
							name = StringUtil.escapeHtmlCharacters(StringUtil.substring(rawName, 0, getTruncate())) + "..";
					}
					
					fullURL += "<div style=\"height:23px; white-space:nowrap;\" class=\"popBoxElement\">";
					String iconPath = mdo.getIconPath();
					if (isShowImage()) {
						//make sure the icon path starts with a slash
						if(iconPath != null && !iconPath.startsWith("/")){
							iconPath = "/" + iconPath;	
						}
						url += "<img height=16 src=\"" + WebAppImageUtil.resolveIconPath(iconPath,(HttpServletRequest)this.pageContext.getRequest()) + "\" align=absbottom border=0 >";
					}
					fullURL += "<img height=16 src=\"" + WebAppImageUtil.resolveIconPath(iconPath,(HttpServletRequest)this.pageContext.getRequest()) + "\" align=absbottom border=0>&nbsp;";									
					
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
							   mdo.getID().toString(), this.pageContext, 
							   mdo.getMetaLevel(), mdo.isRetired(), 
							   mdo.isValid(), getTargetFrame(), null, true, true);

					if(i < size-1){
						url += "&nbsp;&raquo;&nbsp;";
						fullURL += "&nbsp;&raquo;";
					}
					
					fullURL += "</div>";
					
				}
				if(isShowToolTip()){
					pageContext.getOut().write("<span ");
					if(getStyle() != null){
						pageContext.getOut().write("class=\"");
						pageContext.getOut().write(getStyle());
						pageContext.getOut().write("\" ");						
					}					
					pageContext.getOut().write("onmouseenter=\"showAssetToolTip(this, 'hasFullContext', 'toolTipContext')\" ");
					pageContext.getOut().write("onmouseleave=\"hideToolTip()\"> ");
					pageContext.getOut().write("(");
				}
					
				pageContext.getOut().write(url);
				
				if(isShowToolTip()){
					pageContext.getOut().write("<DIV style=\"display:none\" hasFullContext=\"true\">");
					pageContext.getOut().write(fullURL);
					pageContext.getOut().write("</DIV>");
					pageContext.getOut().write(")");
					pageContext.getOut().write("</SPAN>");
				}
				return SKIP_BODY;	
			}catch(IOException e){
				throw new JspException(e);
			}
		}
		return SKIP_BODY;
	}
	
	
	/**
	 * Maximum amount of levels a glossary context shall have.
	 */
	public static final int MAX_CONTEXT_LEVELS = 20;
	
}
