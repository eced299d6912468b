package com.ibm.bg.web.popper;

import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.beans.UBean;
import com.evdalio.beans.UConceptBean;
import com.evdalio.beans.active.FlexibleFlatBean;
import com.evdalio.beans.model.ClassBean;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.StringUtil;
import com.evdalio.util.htmlinswing.HTMLUtil;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Renders one named page object. Beans and MD objects become a link or label, optionally with an
 * icon, inside a permission span at meta level 2. Strings are escaped, and booleans and integers
 * are written as text.
 */
public class NavigateObjectTag extends TagSupport
{
	private static final long	serialVersionUID			= -3766074024760240116L;

	private static final Logger	LOGGER						= ULog.getLogger(NavigateObjectTag.class);

	// if name is specified, Navigation tag can be able to access the instances or values of type and relationship. 
	private String				fName;

	private String				fImageAlign					= "absbottom";

	// if ShowImage is true, then one image would be displayed before Navigation Name
	private boolean				fShowImage;

	// if onlyShowImage is true, then only the image is displayed. Names of the Type and Relation is not displayed. 
	private boolean				fOnlyShowImage;

	// if linkTO is null then default generalassetpage is use. 
	private String				fLinkTo;

	private String				fAdditionalQS;

	/**
	 * The scope is resolved by UTagUtils.getAttribute.
	 */
	private String				fScope						= "page";

	private String				fProperty;

	/**
	 * name of the frame in which the content of the resource referenced by the link is to be displayed.
	 *
	 * Defaults to no target set.
	 */
	private String				fTargetFrame;

	/**
	 * This attribute specifies the advisory title of an element which is displayed as a ToolTip text in most user agents. Default is null.
	 */
	private String				fTitle;

	private String              fDisplayText;

	private boolean				fEscapeConceptName			= true;

	/**
	 * Pass in false to just show the concept name w/o a link.
	 *
	 * Defaults to true.
	 */
	private boolean				fShowLinks					= true;

	public NavigateObjectTag()
	{
		super();
	}

	/**
	 * Getter for property Name.  Name 	Name of this tag which can be a bean name, a value or attribute name
	 *
	 * @return Value of property Name.
	 *
	 */
	public String getName()
	{
		return fName;
	}

	/**
	 * Setter for property Name. Name of this tag which can be a bean name, a value or attribute name
	 *
	 * @param name
	 *            New value of property Name.
	 *
	 */
	public void setName(String name)
	{
		fName = name;
	}

	public String getProperty()
	{
		return fProperty;
	}

	/**
	 * Getter for property targetFrame.
	 *
	 * @return Value of property targetFrame.
	 *
	 */
	public String getTargetFrame()
	{
		return fTargetFrame;
	}

	/** Setter for property targetFrame.
	 * The frame in which the content of the resource referenced by the link is to be displayed.
	 *
	 * @param targetFrame
	 *            New value of property targetFrame.
	 *
	 */
	public void setTargetFrame(String targetFrame)
	{
		fTargetFrame = targetFrame;
	}

	/**
	 * Getter for property title.
	 * The value given for the title property is shown as a tooltip.
	 *
	 * @return Value of property title.
	 *
	 */
	public String getTitle()
	{
		return fTitle;
	}

	/**
	 * Setter for property title.
	 * The value given for the title property is shown as a tooltip.
	 *
	 * @param title
	 *            New value of property title.
	 *
	 */
	public void setTitle(String title)
	{
		fTitle = title;
	}
	
	public boolean getEscapeConceptName()
	{
		return fEscapeConceptName;
	}

	/**
	 * @see #constructOutput(String, String, String, String, PageContext, int, boolean, boolean, String, String, boolean, boolean)
	 */
	public void setEscapeConceptName(boolean escapeConceptName)
	{
		fEscapeConceptName = escapeConceptName;
	}

	public boolean getShowLinks()
	{
		return fShowLinks;
	}

	/**
	 * A flag that can be set to prevent concept names from being decorated with links when displayed.
	 *
	 * @param showLinks
	 */
	public void setShowLinks(boolean showLinks)
	{
		fShowLinks = showLinks;
	}

	private void renderContainerStart(JspWriter out, Object navObj) throws IOException
	{
		String id = null;
		OMSimpleClass metaClass = null;

		// Only these bean types and BaseMDObject supply an id and metaclass. Anything else leaves
		// metaClass null, so no span is opened.
		if(navObj instanceof FlexibleFlatBean || navObj instanceof UConceptBean)
		{
			UBean uBean = (UBean)navObj;
			id = uBean.getID();
			metaClass = uBean.getMetaClass();
		}
		else if (navObj instanceof BaseMDObject)
		{
			id = ((BaseMDObject)navObj).getID().serialize();
			metaClass = ((BaseMDObject)navObj).getMetaClass();
		}

		// The span is opened only at meta level 2. The closing check in doStartTag must use the
		// same condition, or the markup is left unbalanced.
		if (metaClass != null && metaClass.getMetaLevel() == Ontology.METAMODEL)
		{
			out.write("<span ");
			//this should have an id attribute that is unique in the page
			out.write("ID=\"NAV_OBJ_" + id + "\" ");

			//authorization information
			out.write("CAN_VIEW=\"true\" ");
			
			// Create and remove require both ROLE_ADMIN and metaclass support. Edit requires
			// editable properties and the role check over ROLE_ADMIN and ROLE_WRITE.
			out.write("CAN_CREATE=\"" +
			(metaClass.isCreatable() && ISUser.isCurrentUserInRole("ROLE_ADMIN")) + "\" ");
			
			out.write("CAN_EDIT=\"" +
			(metaClass.containsEditableProperties() && ISUser.isCurrentUserInRole( new String[] { "ROLE_ADMIN", "ROLE_WRITE" }, false )) + "\" ");
			
			out.write("CAN_REMOVE=\"" +
			(metaClass.isDeletable() && ISUser.isCurrentUserInRole("ROLE_ADMIN")) + "\" ");

			out.write("CAN_GRAPH_VIEW=\"true\"");

			out.write(">");
		}
	}

	private void renderContainerClose(JspWriter out) throws IOException
	{
		out.write("</span>");
	}

	public static Object getAttribute(PageContext pageContext, String name, String scope)
	{
		// Recognizes page, request, session and application. Any other scope returns null.
		if (scope.equals("page"))
			return pageContext.getAttribute(name);
		if (scope.equals("request"))
			return pageContext.getRequest().getAttribute(name);
		if (scope.equals("session"))
			return pageContext.getSession().getAttribute(name);
		if (scope.equals("application"))
			return pageContext.getServletContext().getAttribute(name);

		return null;
	}


	public int doStartTag()
		throws JspException
	{		

		// name and id are mutually exclusive. When name is null, nothing at all is written.
		if (getName() != null && getId() != null)
			throw new JspException("Can't define both name and id in this tag");

		if (getName() != null)
		{
			Object obj = UTagUtils.getAttribute(pageContext, getName(), getScope());
			if (obj == null)
				throw new JspException("Object in name does not exist in the page context");
			
			if (getProperty() != null)
			{
				try
				{
					// property is resolved on the found object through PropertyUtils, so it
					// accepts bean property expressions.
					obj = PropertyUtils.getProperty(obj, getProperty());
				}
				catch (Exception e1)
				{
					LOGGER.error(e1);
					throw new JspException(e1);
				}
			}

			// EObjects are swapped for their backing MDO before rendering, so they are rendered as
			// that object.
			if (obj instanceof EObject) {
				EObject eObject = (EObject) obj;
				obj = OM2VRConverterUtil.getBackingMDO(eObject);
			}

			try
			{
				renderContainerStart(pageContext.getOut(), obj);
			}
			catch (IOException e)
			{
				throw new JspException(e);
			}

			if (obj instanceof FlexibleFlatBean || obj instanceof UConceptBean)
			{
				writeBean((UBean)obj);
			}
			else if (obj instanceof BaseMDObject)
			{
				writeBaseMDObject((BaseMDObject)obj);
			}
			else if (obj instanceof String)
			{
				// Strings are HTML-escaped first, and then long words are made breakable.
				writeString(HTMLUtil.makeLongWordsBreakable(StringUtil.escapeHtmlCharacters((String) obj), null));
			}
			else if (obj instanceof Boolean)
			{
				writeString(String.valueOf(((Boolean) obj).booleanValue()));
			}
			else if (obj instanceof Integer)
			{
				writeString(obj.toString());
			}
			else
			{
				// Any other type aborts the tag after the container start has already been
				// written.
				throw new JspException("Object in name is of unsupported type " + obj.getClass());
			}
			
			// close left <span>
			try {
				// This must mirror the opening condition in renderContainerStart so that every
				// opened span is closed.
				if (obj instanceof UBean || obj instanceof BaseMDObject) {
					OMSimpleClass metaClass = null;
					if (obj instanceof UBean) { 
						UBean uBean = (UBean)obj;
						metaClass = uBean.getMetaClass();
					}
					else if (obj instanceof BaseMDObject) {
						metaClass = ((BaseMDObject)obj).getMetaClass();
					}
					if (metaClass != null && metaClass.getMetaLevel() == Ontology.METAMODEL)
					{
						renderContainerClose(pageContext.getOut());
					}
				}
			}
			catch (IOException e)
			{
				throw new JspException(e);
			}
			
		}

		

	    return SKIP_BODY;
	}

	private void writeString(String str) throws JspException
	{
		try
		{
			pageContext.getOut().write(str);
		}
		catch (IOException ex)
		{
			throw new JspException(ex);
		}
	}

	private void writeIcon(BaseMDObject baseMDO)
	{
		try
		{
			EClass eClass = baseMDO.getMetaClass().getLogicalEClass();
			// The icon path is page-relative and built from the full name of the logical EClass.
			String iconPath = "../metaclassicon/" + VRModelUtil.getFullName(eClass);
			String typeDisplayName = ModelTempUtil.getDisplayName(eClass);
			writeIcon(pageContext.getOut(), iconPath, fImageAlign, typeDisplayName);
		}
		catch(Exception ex)
		{
			// Icon failures are rethrown unchecked.
			throw new RuntimeException(ex);
		}
	}

	public void writeBaseMDObject(BaseMDObject baseMDO) throws JspException
	{
		if (shouldDisplayImage())
		{
			writeIcon(baseMDO);
		}
		// Transient objects get at most the icon and no text. Here valid is always passed as true.
		if (!baseMDO.isTransient())
		{
			
			write(baseMDO.getMetaClass(), baseMDO.getRepresentation(), baseMDO.getID().serialize(), baseMDO.getMetaLevel(), baseMDO.isRetired(), true);
		}
	}

	private void writeBean(UBean bean) throws JspException
	{
		if (shouldDisplayImage())
		{
			writeIcon(bean.getBaseMDO());
		}

		if (!bean.isTransient())
		{
			String representation = bean.getName();
	        // A ClassBean shows its internal name instead of its name.
	        if( bean instanceof ClassBean )
	        {
	        	representation = ((ClassBean)bean).getInternalName();
	      
	        }

			write(bean.getMetaClass(), representation, bean.getID(), bean.getMetalevel(), bean.isRetired(), bean.isValid());
		}
	}

	private boolean shouldDisplayImage()
	{
		// The icon is shown for showImage or onlyShowImage, but never in an offline report.
		return (isShowImage() || isOnlyShowImage()) && !UTagUtils.isOfflineReport(pageContext);
	}

	public static String addQueryStringKeyValue(String url, String keyValue)
	{
		// Uses '&' if a '?' is already present, otherwise '?'. For example, "a.jsp" plus "x=1"
		// gives "a.jsp?x=1", and "a.jsp?y=2" gives "a.jsp?y=2&x=1".
		if (url.indexOf('?') > -1) {
			url += '&';
		}
		else {
			url += '?';
		}
		return url + keyValue;
	}

	private void write(OMSimpleClass metaClass, String representation, String uid, int metalevel, boolean retired, boolean valid) throws JspException
	{
		// onlyShowImage suppresses all text output.
		if (!isOnlyShowImage())
		{
			String url = getLinkTo();

			// A set linkTo, including "none", is used as the URL as given.
			if (url == null) // only try to get a url if linkTo was not set
				url = getURL(metaClass, metalevel);

			if (getAdditionalQS() != null)
				url = addQueryStringKeyValue(url, getAdditionalQS());

			// Retired objects and linkTo "none" render as a plain label.
			boolean noLink = retired || (getLinkTo() != null && getLinkTo().equals("none"));

			// Non-empty display text replaces the name and is then escaped the same way.
			if( StringUtil.somethingIn(fDisplayText) )
				representation = fDisplayText;

			writeString(constructOutput(representation, null, url, uid, pageContext, metalevel,
					noLink, valid, getTargetFrame(), this.getTitle(), this.getEscapeConceptName(), this.getShowLinks()));
		}
	}

	/**
	 * Decorates a concept name with a link (the actual text shows up inside an A HREF tag).
	 *
	 * @param conceptName
	 *            - The concept name to be displayed as the link (If null, "---" is output.)
	 * @param defaultDirection
	 * 			  - Direction to use instead of analyzing the concept name; if null, the direction is analyzed
	 * @param url
	 *            - URL of the link
	 * @param id
	 *            - The uid of the concept
	 * @param pageContext
	 *            - The current applications pagecontext. Used when deciding whether to build links to be used in an offline report or not.
	 * @param metalevel
	 *            - The metalevel of the linked concept, added to the query string
	 * @param noLink
	 *            - should no links be shown, just the name represented by a label
	 * @param valid
	 *            - whether the object is valid; invalid objects get the "invalid" style class
	 *
	 * @return
	 *       <li> <a href="generalAsset/generalAsset.jsp?ID=someId&metalevel=***">process name</a>
	 *       <li> <label> process name </label>
	 *       <li> the concept name without a link if showLinks is false
	 */
	public static String constructOutput(String conceptName, String defaultDirection, String url, String id, PageContext pageContext, int metalevel,
			boolean noLink, boolean valid, String targetFrame, String title, boolean escapeConceptName, boolean showLinks)
	{
		//escape the conceptName for HTML markup
		if(conceptName != null)
		{
			// A null name becomes "---" without escaping.
			if(escapeConceptName)
				conceptName = escapeAndBreak(conceptName);
		}
		else
		{
			conceptName = "---";
		}

		//Get the direction of the string for attribute assignment
		//Default direction is provided
		String dir = "";
		if (defaultDirection != null) {
			dir = defaultDirection;
		}
		else {
			// The direction is analyzed on the escaped name.
			dir = BidiUtils.analyzeBidiTextDirection(conceptName);
		}

		// Only a case-insensitive "Right-To-Left" gives rtl. Every other value, including a
		// supplied default, gives ltr.
		dir = (dir.equalsIgnoreCase("Right-To-Left")) ? " dir='rtl' " : " dir='ltr' ";

		if (noLink)
		{
			String titleString = (title != null) ? "title=\"" + title + "\"" : "";
			return "<label " + dir + titleString + ">" + conceptName + "</label>";
		}

		// no links in an offline report context
		if (UTagUtils.isOfflineReport(pageContext))
		{
			String titleString = (title != null) ? "title=\"" + title + "\"" : "";
			return "<label " + dir + titleString + ">" + conceptName + "</label>";
		}

		// if we are here, it means we can create links, should we?
		String contextPath = getContextPath(pageContext);
		String urlPlusQueryString = getFullURL(url, id, metalevel, contextPath);
		String style = "";

		//style the link if the concept is not valid
		if (!valid)
		{
			style = "class=\"invalid\"";
		}

		String targetframe = (targetFrame != null) ? "target=\"" + targetFrame + "\"" : "";
		String titleString = (title != null) ? "title=\"" + title + "\"" : "";

		// With showLinks false, the output is the bare name passed through enforceBidiDirection,
		// with no label, title or direction attribute. An empty name becomes "---".
		return showLinks ? "<a " + dir + style + " href=\"" + urlPlusQueryString + "\" " + targetframe + titleString + ">" + (!StringUtil.isEmpty(conceptName) ? conceptName : "---") + "</a>" : !StringUtil.isEmpty(conceptName) ? BidiUtils.enforceBidiDirection(conceptName) : "---";
	}

	public static String getFullURL(String url, String id, int metalevel, String contextPath)
	{
		String urlPlusQueryString;
        if (url.indexOf('?') > -1) {
        	urlPlusQueryString = url + '&';
        }
        else {
        	urlPlusQueryString = url + '?';
        }
		// Example: url "generalAsset/generalAsset.jsp", id "42", metalevel 2 and context "/app"
		// give "/app/generalAsset/generalAsset.jsp?ID=42&metalevel=2".
		urlPlusQueryString = urlPlusQueryString + "ID" + "=" + id + "&metalevel=" + metalevel;
		// The URL is treated as relative. An empty context path still yields a leading '/'.
		urlPlusQueryString = contextPath + '/'+ urlPlusQueryString;
		return urlPlusQueryString;
	}

	public static String getFullURL(BaseMDObject mdobject, String contextPath)
	{
		OMSimpleClass metaClass = mdobject.getMetaClass();
		String url = getURL(metaClass, mdobject.getMetaLevel());
		return getFullURL(url, mdobject.getID().toString(), mdobject.getMetaLevel(), contextPath);
	}

	public static String createHyperLinkedConceptBean(UConceptBean conceptBean, PageContext pageContext)
	{
		String url = getURL(conceptBean.getMetaClass(), conceptBean.getMetalevel());
		return createHyperLinkedConceptBean(conceptBean, pageContext, url);
	}

	/**
	 * Creates a linked label from an MDO, using the MDO's name and uses its metaclass to determine what URL to use.
	 *
	 * @param mdo - The MDO to build a link for (using ID and name)
	 *
	 * @return  A URL to the concept details in an HTML link. Escape all content.
	 */
	public static String createHyperLinkedMDObject(MDObject mdo, PageContext pageContext)
	{
		String url = getURL(mdo.getMetaClass(), mdo.getMetaLevel());
	    return constructOutput(mdo.getName(), null, url, mdo.getID().toString(), pageContext,
                   mdo.getMetaLevel(), mdo.isRetired(), mdo.isValid(), null, null, true, true);
	}

	public static String createHyperLinkedConceptBean(UConceptBean conceptBean, PageContext pageContext, String url)
	{
		// keep the headless mode in the generated link
		if (pageContext != null )
		{
			// Any value of headless, even an empty one, adds headless=true.
			String headless = pageContext.getRequest().getParameter("headless");
			if(headless != null)
			{
				    url = addQueryStringKeyValue(url,"headless=true");
			}
		}
		// Compares by reference against the MDObject.NO_NAME constant, not by content.
		String cName = (conceptBean.getDisplayName() != MDObject.NO_NAME) ? conceptBean.getDisplayName() : conceptBean.getName();
		return constructOutput(cName, null, url, conceptBean.getID(), pageContext, conceptBean.getMetalevel(),
				conceptBean.isRetired(), conceptBean.isValid(), null, null, true, true);
	}

	private boolean isShowImage()
	{
		return fShowImage;
	}

	public boolean isOnlyShowImage()
	{
		return fOnlyShowImage;
	}

	public static void writeIcon(Writer writer, String resolvedIcon, String imageAlign, String typeDisplayName) throws JspException
	{
		try
		{
			writer.write("<img border=\"0\" src=\"");
			writer.write(resolvedIcon);
			writer.write("\" align=\"" + imageAlign + "\" alt=\"");
			// A null display name leaves alt and title empty.
			if (typeDisplayName != null)
			{
				writer.write(typeDisplayName);
			}
			writer.write("\" title=\"");
			if (typeDisplayName != null)
			{
				writer.write(typeDisplayName);
			}
			writer.write("\">");
		}
		catch (IOException ex)
		{
			throw new JspException(ex);
		}
	}

	public String getLinkTo()
	{
		return fLinkTo;
	}

	public String getScope()
	{
		return fScope;
	}

	public static String getURL(OMSimpleClass metaClass, int metalevel)
	{
		// A null metaclass gives null. Every other class and level shares one page.
		if (metaClass == null)
			return null;

		return "generalAsset/generalAsset.jsp"; // $NON-NLS-1$
	}

	public String getAdditionalQS()
	{
		return fAdditionalQS;
	}

	private static String escapeAndBreak(String conceptName)
	{
		// Only HTML-escapes; no breaking is applied.
		conceptName = StringUtil.escapeHtmlCharacters(conceptName);
		return conceptName;
	}

	public static String getContextPath(PageContext pageContext)
	{
		// A null page context gives an empty context path.
		String contextPath = (pageContext == null) ? "" : ((HttpServletRequest)pageContext.getRequest()).getContextPath();
		return contextPath;
	}

	public void setShowImage(boolean showImage)
	{
		fShowImage = showImage;
	}

	public void setOnlyShowImage(boolean onlyShowImage)
	{
		fOnlyShowImage = onlyShowImage;
	}

	public void setLinkTo(String linkTo)
	{
		fLinkTo = linkTo;
	}

	public void setAdditionalQS(String additionalQS)
	{
		fAdditionalQS = additionalQS;
	}

	public void setScope(String scope)
	{
		fScope = scope;
	}

	public void setProperty(String property)
	{
		fProperty = property;
	}

	public String getDisplayText()
	{
		return fDisplayText;
	}

	public void setDisplayText(String displayText)
	{
		fDisplayText = displayText;
	}
}
