/*
 * Renders the nodes of a property selector tree as labels with icons and optional tooltips. It
 * handles property paths, classes and inheritance paths, and highlights nodes whose target class
 * is in a caller-supplied set. getTreeCellRendererComponent first screens out discarded and stale
 * concepts and lets the superclass do the basic setup. It then clears the tooltip and calls
 * prepareLabel, which either reuses a per-node ViewCache or builds the label through
 * constructLabel and stores the result. A cache entry is reused only while the project model's
 * dirt counter and the renderer's enabled state match the values recorded in it; setProjectModel
 * clears all entries, and with no project model nothing is cached. Label and tooltip text comes
 * from patterns in CoherenceConstants, mostly as HTML.
 */
package com.evdalio.ontology.editor.propertyselector;

import com.evdalio.UConcept;
import com.evdalio.gui.tree.UConceptTreeRenderer;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptIconStore;
import com.evdalio.ontology.model.util.InheritancePath;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.Utilities;
import com.evdalio.util.htmlinswing.HTMLUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;

import org.apache.log4j.Logger;

public class PropertyTreeRenderer extends UConceptTreeRenderer {
    private int fCallCounter = 0;
    /**
     * Colour strings read once from constants and passed to HTMLUtil.getColored: disabledColor
     * wraps whole HTML labels while the renderer is disabled, and specialColor colours only the
     * target part of special nodes.
     */
    private static String disabledColor  =     CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_disabledColor;
    private static String specialColor   =     CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_specialColor;

    
    // target classes whose labels are rendered in the special color
    private Set fSpecialTypes = new HashSet();
    
    /**
     * When true, propertyToString appends the source class's local name in braces after the
     * property name, e.g. "name{Person}".
     */
    private boolean fShowClasses = false;
    /**
     * Fixed at construction; decides both whether tooltips are built and whether they are cached.
     */
    private boolean fShowTooltips = false;
    private ProjectModelImpl fProjectModel;
    /**
     * Maps each rendered node object to its ViewCache, keyed by the node's equals/hashCode.
     * Entries are only replaced or dropped all at once by setProjectModel, so the map grows with
     * each distinct node rendered.
     */
    private Map fConcept2RenderingPropertiesMap = new HashMap();
    
    private static final Logger LOGGER = ULog.getLogger(PropertyTreeRenderer.class);

    /**
     * Renders without tooltips.
     */
    public PropertyTreeRenderer(){
        this(false);
    }

    public PropertyTreeRenderer(boolean showTooltips){
        fShowTooltips = showTooltips;
    }

    /**
     * Early returns for discarded and stale concepts come before the superclass call on the real
     * value and before prepareLabel, so such nodes are never cached.
     */
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean selected, boolean expanded, boolean leaf, int row,
            boolean hasFocus) {
        if(value instanceof UConcept){
            UConcept concept = (UConcept) value;
            // The superclass gets the placeholder string instead of the concept, and the text and
            // invalid colour are then forced on top of its result.
            if(concept.isDiscarded()){
                super.getTreeCellRendererComponent(tree, "[discarded]", selected, expanded, leaf, row, hasFocus);
                setText("[discarded]");
                setForeground(UColor.invalid);
                return this;
            }
        }
        if(value instanceof AbstractHibUConcept){
            AbstractHibUConcept ahuc = (AbstractHibUConcept) value;
            // A fresh plain JLabel is returned rather than this renderer, so none of the selection
            // or focus styling set by the superclass applies to the stale row.
            if(!ahuc.isSessionKosher()){
                // stale object: render a placeholder label instead
                LOGGER.warn("Rendering out of date object " + Utilities.getLocalClassName(value) + " in renderer " + Utilities.getLocalClassName(this));
                return new JLabel("bad object, session is not kosher");
            }
        }
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        fCallCounter++;
        
        if(fCallCounter % 20 == 0){
        }
        
        // Swing derives a greyed icon from the current icon when the disabled icon is null, so
        // clearing it makes the disabled look follow the icon that prepareLabel sets below.
        if(!isEnabled()){
            setDisabledIcon(null);
        }
        
        setToolTipText(null); // important, because super uses the Tooltip for this object

        // Holds for property paths and for inheritance
        prepareLabel(value);

        return this;
    }

    /**
     * Specialness is recomputed on every call and has its own cache slot, because the special set
     * can change without the project counter changing. For example, an entry stored with counter 5
     * while enabled is reused only if the model still reports 5 and isEnabled() is still true;
     * otherwise the label is rebuilt and the entry replaced.
     */
    private void prepareLabel(Object concept) {
        ViewCache viewCache = (ViewCache) fConcept2RenderingPropertiesMap.get(concept); // fast
        boolean special = isSpecial(concept); // fast
        
        if(fProjectModel != null && viewCache != null && viewCache.fProjectDirectCounter == fProjectModel.getDirtCounterForUpdateables()
                && viewCache.fEnabled == isEnabled()){
            
            // we have cache and the project is not dirty. so reuse cache
            if(special){
                // An entry first created for one specialness has only that slot filled; the other
                // slot is built and filled the first time the node is rendered the other way.
                if(viewCache.htmlPropertySpecial != null){
                    putHtmlClientProperty(viewCache.htmlPropertySpecial);
                }else{  // specialCache == null
                    constructLabel(concept, true);
                    viewCache.htmlPropertySpecial = getHtmlClientProperty(); // fast
                }
            }else{ // not special 
                if(viewCache.htmlPropertyNotSpecial != null){
                    putHtmlClientProperty(viewCache.htmlPropertyNotSpecial);
                }else if(viewCache.plainTextNotSpecial != null){
                    setText(viewCache.plainTextNotSpecial);
                    // Only the invalid colour is restored; any other cached colour is ignored so
                    // the foreground chosen by the superclass for this render, such as the
                    // selection colour, stays.
                    if(UColor.invalid.equals(viewCache.plainTextColorNotSpecial)){
                        setForeground(viewCache.plainTextColorNotSpecial);
                    }
                }else{ // notSpecialCache == null
                    constructLabel(concept, false);
                    updateNotSpecialCache(viewCache);
                }
            }
            if(fShowTooltips){
                // Writes the cached value straight into the client-property key that
                // JComponent.setToolTipText uses.
                putClientProperty("ToolTipText", viewCache.tooltipProperty);
            }
            setIcon(viewCache.icon);
            // ok, reused cached stuff.
        }else{ 
            // create label...
            constructLabel(concept, special);
            // Without a project model there is no counter to validate entries against, so every
            // render rebuilds the label.
            if(fProjectModel != null){
                viewCache = new ViewCache();
                viewCache.fProjectDirectCounter = fProjectModel.getDirtCounterForUpdateables();
                viewCache.fEnabled = isEnabled();
                if(special){
                    viewCache.htmlPropertySpecial = getHtmlClientProperty();
                }else{
                    updateNotSpecialCache(viewCache);
                }
                if(fShowTooltips){
                    viewCache.tooltipProperty = getClientProperty("ToolTipText");
                }
                viewCache.icon = getIcon();
                fConcept2RenderingPropertiesMap.put(concept, viewCache);
            }            
        }
    }

    /**
     * Swing keeps its parsed HTML view under the "html" client property only when the text is
     * HTML; for plain text that property is null, so the text and colour are saved instead.
     */
    private void updateNotSpecialCache(ViewCache viewCache) {
        viewCache.htmlPropertyNotSpecial = getHtmlClientProperty();
        if(viewCache.htmlPropertyNotSpecial == null){
            viewCache.plainTextNotSpecial = getText();
            viewCache.plainTextColorNotSpecial = getForeground();
        }
    }
    
    /**
     * The UConcept step runs first and sets the invalid colour and terminology icon; the type
     * branches below may then replace the icon. The inheritance branch sets no icon, and the
     * special flag has no effect on class labels.
     */
    private void constructLabel(Object value, boolean special) {
        if(value instanceof UConcept){
            UConcept concept = (UConcept)value;
            if(!concept.isValid()){
                setForeground(UColor.invalid);
            }
            setIcon(concept.getTerminology().getIcon());
        }
        if(value instanceof PropertyPath){
            // special rendering for property paths. consists of label and tooltip
            PropertyPath prop = (PropertyPath)value;
            if(prop.isValid()){
                setText(constructLabelTextForValidPropertyPath(prop, special));
                if(fShowTooltips){
                    setToolTipText(getToolTipTextForPropertyPath((PropertyPath)value));
                }
                setIcon(ConceptIconStore.getInstance().getIconFor((PropertyPath)value, true));
            }else{
                setText(constructLabelTextForInvalidPropertyPath(prop));
                setIcon(prop.getTerminology().getIcon());
            }
        }else if(value instanceof OMClass){
            OMClass clazz = (OMClass) value;
            setText(EditorUtil.toFormattedString(clazz));
            setIcon(ConceptIconStore.getInstance().getIconFor((OMSimpleClass) clazz, false));
        }else if(value instanceof InheritancePath){
            InheritancePath inheritancePath = (InheritancePath) value;
            setText(constructLabelTextForInheritance(inheritancePath, special));
            if(fShowTooltips){
                setToolTipText(getTooltipForInheritance(inheritancePath));
            }
            
        }
    }

    /**
     * Invalid paths get plain text with no colouring: the last step's cardinality string joined to
     * its formatted simple target, placed with the formatted path into the property pattern.
     */
    private String constructLabelTextForInvalidPropertyPath(PropertyPath prop) {
        String targetText = StringUtil.concat(new String[]{prop.getLastStep().getTarget().getCardinalityString(),
                                            EditorUtil.toFormattedString(prop.getLastStep().getSimpleTargetOf())
                });
        String invalidPropText = StringUtil.applyPattern(CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_property_pattern,
                new String[]{EditorUtil.toFormattedString(prop), targetText});
        return invalidPropText;
    }

    /**
     * The pattern depends on direction. Only when special is the target escaped, coloured and the
     * whole text wrapped as HTML; otherwise the label is plain text and lands in the plain-text
     * cache slot.
     */
    private String constructLabelTextForInheritance(InheritancePath inheritancePath, boolean special) {
        String pattern = inheritancePath.isUpward() ? 
                          CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_inheritanceUp_pattern : 
                          CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_inheritanceDown_pattern;
        String targetAsString = EditorUtil.toFormattedString(inheritancePath.getTargetClass());
        if(special){
            targetAsString = HTMLUtil.getColored(StringUtil.escapeHtmlCharacters(targetAsString), getSpecialColor());
        }
        String body = StringUtil.applyPattern(pattern, new String[]{targetAsString});
        return special ? getHtmlLabelText(body) : body;
    }

    /**
     * Reads the "html" property Swing attaches to a label whose text is HTML, so a cached view can
     * be put back without parsing the text again.
     */
    private Object getHtmlClientProperty() {
        return getClientProperty("html");
    }

    private void putHtmlClientProperty(Object prop) {
        putClientProperty("html", prop);
    }

    /**
     * Always returns HTML, so names are escaped before colouring to keep their characters from
     * being read as markup. An empty path uses its source class as the cast target. If the cast
     * class is a subclass of the path's simple target, the cast pattern shows only the target;
     * otherwise the property pattern shows the name and the target.
     */
    private String constructLabelTextForValidPropertyPath(PropertyPath prop, boolean special) {
        String targetAsString = StringUtil.escapeHtmlCharacters(targetToString(prop));
        if(special){
            targetAsString = HTMLUtil.getColored(targetAsString, getSpecialColor());
        }
        OMSimpleClass castedTargetClass = (prop.size() == 0) ? 
                                            prop.getSourceClass() 
                                          : prop.getLastStep().getCastedTargetSimpleClass();
        String body;
        if(castedTargetClass != null && castedTargetClass.isSubclassOf(prop.getSimpleTargetOf())){
            body = StringUtil.applyPattern(CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_castedProperty_pattern,
                                           new String[]{targetAsString});   
        }else{
            String propName = StringUtil.escapeHtmlCharacters(propertyToString(prop));
            body = StringUtil.applyPattern(CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_property_pattern,
                                           new String[]{propName, targetAsString});
        }
        return getHtmlLabelText(body);
    }
    
    /**
     * Because disabled labels carry this extra colouring, ViewCache records the enabled state it
     * was built under.
     */
    private String getHtmlLabelText(String body) {
        if(!isEnabled()){
            body = HTMLUtil.getColored(body, disabledColor);
        }
        return StringUtil.applyPattern(CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_basicHtml_pattern,
                                       new String[]{body});
    }

    public static String getSpecialColor() {
        return specialColor;
    }

    /**
     * An empty path gives "Restricted to" plus its source class. When the last step has a cast,
     * the tooltip of the path without that cast is built recursively and combined with the cast
     * class's name. Otherwise an HTML block is built with the source class in bold and one
     * indented line per step.
     */
    private String getToolTipTextForPropertyPath(PropertyPath pp) {
        if(pp.size() == 0){
            return "Restricted to " + EditorUtil.toFormattedString(pp.getSourceClass());
        }
        OMSimpleClass castedTargetClass = pp.getLastStep().getCastedTargetSimpleClass();
        if(castedTargetClass != null){
            String unrestrictedPathTT = getToolTipTextForPropertyPath(pp.pathByRemovingTargetCast());
            return StringUtil.applyPattern(CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_castedProperty_tooltip_pattern, 
                                           new String[]{unrestrictedPathTT, EditorUtil.toFormattedString(castedTargetClass)});
        }
        StringBuffer strBuf = new StringBuffer(50);
        strBuf.append("<HTML>");

        OMSimpleClass sourceClass = pp.getSourceClass();
        String srcClassStr = EditorUtil.toFormattedString(sourceClass);
        strBuf.append("<b>").append(srcClassStr).append("</b>.<br>&nbsp;&nbsp;");
        String stepsStr = EditorUtil.toFormattedString(pp);
        // The step text is split into one indented line per step, e.g. "a.b" becomes
        // "a.<br>&nbsp;&nbsp;b".
        stepsStr = StringUtil.replaceAllOccurences(stepsStr,"[:]","");
        stepsStr = StringUtil.replaceAllOccurences(stepsStr,".",".<br>&nbsp;&nbsp;");
        strBuf.append(stepsStr);
        String pathText = strBuf.toString();
        // The cardinality is indented by four non-breaking spaces so it lines up under the step
        // lines.
        String cardStr = StringUtil.concat(new String[]{"&nbsp;&nbsp;&nbsp;&nbsp;",
                pp.getTarget().getCardinalityString()});
        return StringUtil.applyPattern(CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_property_tooltip_pattern,
                                       new String[]{pathText, cardStr, EditorUtil.toFormattedString(pp.getSimpleTargetOf())});
    }
    
    /**
     * The "<HTML>" prefix makes Swing render the tooltip as HTML; the target name is formatted but
     * not escaped.
     */
    private String getTooltipForInheritance(InheritancePath inhPath) {
        String pattern = inhPath.isUpward() ? 
                         CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_inheritanceUp_tooltip_pattern : 
                         CoherenceConstants.ontology_editor_propertyselector_PropertyTreeRenderer_inheritanceDown_tooltip_pattern;
        return
            StringUtil.concat(new String[]{"<HTML>", 
                            StringUtil.applyPattern(pattern, new String[]{EditorUtil.toFormattedString(inhPath.getTargetClass())})});
        
    }

    /**
     * Falls back to the path's own name when the path has no last function; otherwise uses the
     * function's local name.
     */
    private String propertyToString(PropertyPath prop) {
        OMFunction func = prop.getLast();
        if(func ==null){
            return prop.getName();
        }
        String localName = func.getLocalName();

        StringBuffer buf = new StringBuffer(80);
        buf.append(localName);
        if(isShowOriginClasses()) {
            String name = prop.getLast().getSourceClass().getLocalName(); 
            buf.append("{").append(name).append("}");
            
            // If minimal non-ambiguous property name is longer than the
            // property name with class name - return
            // only minimal non-ambiguous property name
            String minimalUnambiguousName = localName;
            if(minimalUnambiguousName.length() > buf.toString().length()) {
                return minimalUnambiguousName;
            }
        }
        return buf.toString();
    }


    /**
     * An empty path shows its source class. Otherwise the last step's cardinality string is joined
     * to the formatted simple target of the path. The type check runs only when assertions are
     * enabled.
     */
    private String targetToString(Property prop) {
        assert(AssertionUtil.assertNonNullInstanceOf(PropertyPath.class, prop));
        PropertyPath pp = (PropertyPath) prop;
        if(pp.size() == 0){
            return EditorUtil.toFormattedString(pp.getSourceClass());
        }
        OMSimpleClass elemClass = pp.getSimpleTargetOf();
        String elemClassString = EditorUtil.toFormattedString(elemClass);
        return StringUtil.concat(new String[]{pp.getLastStep().getTarget().getCardinalityString(), elemClassString});
    }
    
    /**
     * Invalid property paths are never special, which matches their uncoloured labels. Classes
     * count only as OMSimpleClass, and any other object is not special.
     */
    public boolean isSpecial(Object o){
        if(o instanceof PropertyPath){
            PropertyPath prop = (PropertyPath) o;
            if(!prop.isValid()){
                return false;
            }
            return fSpecialTypes.contains(prop.getSimpleTargetOf());
        }else if(o instanceof InheritancePath){
            InheritancePath inhPath = (InheritancePath) o;
            return fSpecialTypes.contains(inhPath.getTargetClass());
        }else if(o instanceof OMSimpleClass){
            OMSimpleClass cls = (OMSimpleClass) o;
            return fSpecialTypes.contains(cls);
        }else{
            return false;
        }        
    }

    /**
     * The caller's set itself is kept, so later changes to it affect the next render; it must not
     * be null, because isSpecial calls contains on it. Cached entries need no clearing, since each
     * keeps separate special and non-special slots.
     */
    public void setSpecialTypes(Set types){
        fSpecialTypes = types;
    }
    
    public boolean isShowOriginClasses(){
        return fShowClasses;
    }

    /**
     * Cached labels are not cleared here; they are rebuilt only after the project counter or the
     * enabled state changes, or after setProjectModel.
     */
    public void setShowOriginClasses(boolean showClasses){
        fShowClasses = showClasses;
    }
    
    /**
     * One node's rendering results: the counter and enabled state they were built under, HTML
     * views for each specialness, and for plain non-special text the text and its colour. It also
     * holds the tooltip value and the icon.
     */
    private class ViewCache{
        int fProjectDirectCounter;
        boolean fEnabled;
        Object htmlPropertySpecial;
        Object htmlPropertyNotSpecial;
        String plainTextNotSpecial;
        Object tooltipProperty;
        Color plainTextColorNotSpecial;
        Icon icon;
    }

    /**
     * Entries recorded counters from the previous model, so the map is cleared; passing null turns
     * caching off.
     */
    public void setProjectModel(ProjectModelImpl projectModel) {
        fProjectModel = projectModel;
        fConcept2RenderingPropertiesMap.clear(); 
    }
}
