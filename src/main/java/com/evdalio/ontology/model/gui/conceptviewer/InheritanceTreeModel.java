package com.evdalio.ontology.model.gui.conceptviewer;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.conceptviewer.draganddrop.ConceptTreeModel;
import com.evdalio.ontology.model.util.ConceptTypeComparator;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * This is the model for the inheritance tree.  It is a concept tree model so it has drag and drop capability.  
 * It can be augmented to also display properties as leaf nodes.
 */
public class InheritanceTreeModel extends ConceptTreeModel{

    /**
     * Child order is deleted classes (root only), then visible subclasses, then properties when
     * shown. getChildCount, getChild and getIndexOfChild must all keep this order.
     */
    private Object fRoot= null;
    private static final Comparator fComparator = ConceptTypeComparator.instance;
    private boolean fShowProperties ;

    /**
     * Default constructor
     */
    public InheritanceTreeModel() {
        // NA
    }
    
    /**
     * Retrieve whether properties are being shown as leaf nodes
     * @return boolean whether properties are being shown as leaf nodes
     */
    protected boolean isShowProperties() {
        return fShowProperties;
    }

    /**
	 * Set whether to show properties as leaf nodes
	 * @param showProperties boolean whether to show properties as leaf nodes
	 */
    protected void setShowProperties(boolean showProperties) {
        fShowProperties = showProperties;
    }

    /**
	 * Constructs a InheritanceTreeModel
	 * @param root The root to display
	 * @param showProperties Whether to show properties as leaf nodes
	 */
    public InheritanceTreeModel(OMSimpleClass root, boolean showProperties) {
        // setRoot fires its structure change while fShowProperties still holds its default false;
        // setShowProperties fires nothing.
        setRoot(root);
        setShowProperties(showProperties);
    }
    
    /**
     * Set the root to display
     * @param newRoot The root to display
     */
    protected void setRoot(Object newRoot) {
        Object oldRoot = fRoot;
        fRoot = newRoot;
        // Deleted classes are listed only under the root, so a new root starts with none.
        setDeletedClasses(Collections.EMPTY_LIST);
        fireTreeStructureChanged(oldRoot);
    }

    
    /**
     * Retrieve the root as an object, in OM, this would be OMSimpleClass, in UM, it would be FlatMDObject
     * @return The root
     */
    public OMSimpleClass getRootAsOMSimpleClass() {
        return getOMSimpleClass(getRoot());
    }

    /**
     * Retrieve the root
     * @return The root
     */
    public Object getRoot() {
        return fRoot;
    }

    /**
     * Retrieve the number of children of a given node
     * @param parent the node whose children are being counted
     * @return The number of children
     */
    public int getChildCount(Object parent) {
        //All properties should be treated as leaf nodes
        if(parent instanceof OMFunction) return 0;

        // With assertions off, other node types fail later in the casts in getOMSimpleClass or
        // getSubclasses.
        assert parent instanceof FlatMDObject || parent instanceof OMSimpleClass;

        //Calculate the number of visible properties
        int numProps = 0;
        // Properties are counted only when shown, matching the index ranges getChild uses.
        if(isShowProperties()) numProps = getOMSimpleClass(parent).getDirectProperties(true).size();

        //Calculate the number of subclasses
        int numSubclasses = getSubclasses(parent).size();

        //special case: root class - include deleted classes
        if(parent != getRoot()){
            //not the root
            return numSubclasses +  numProps;
        }
        else {
            return getDeletedClasses().size() + numSubclasses +  numProps;
        }
    }

    /**
     * Retrieve the a child of the parent node, given an index.
     * @param parent the node who's child we want
     * @param index the index of the child
     * @return the child
     */
    public Object getChild(Object parent, int index) {

        Object[] subclses = getSubclasses(parent).toArray();
        try{
            if(!parent.equals(getRoot())){
                if(index < subclses.length) return subclses[index] ;

                assert isShowProperties();
                List props = new ArrayList(getOMSimpleClass(parent).getDirectProperties(true));

                // get the adjusted index to handle last child case.
                int propIndex  = (index - subclses.length) ;
                if(propIndex > props.size())return null;
                return props.get( propIndex);

            }
            else {

                List deletedClasses = getDeletedClasses();
                if(index < deletedClasses.size()) return deletedClasses.get(index);
                // With 2 deleted classes and 3 subclasses, indexes 0-1 are deleted classes, 2-4
                // are subclasses (index - 2), and 5 onward are properties.
                if(index < deletedClasses.size()+subclses.length) return subclses[index - deletedClasses.size()];

                assert isShowProperties();
                List props = new ArrayList(getOMSimpleClass(parent).getDirectProperties(true));
                // Property index skips both earlier groups: in the same example, index 6 gives
                // property 1.
                return props.get((index - subclses.length) - deletedClasses.size());

            }
        }catch(ArrayIndexOutOfBoundsException exception){
            // index out of range: no such child
            return null;
        }


    }

    /**
     * Retrieve the index of a child with respect to its parent.  This is the opposite of getChild(Object parent, int index).
     * @param parent The parent of the child
     * @param child The child
     * @return The index of the child, with respect to its parent
     */
    public int getIndexOfChild(Object parent, Object child) {
        // Rebuilds the same order getChild uses. indexOf compares with equals and gives -1 for a
        // non-child, which is what TreeModel expects.
        ArrayList<Object> children = new ArrayList<Object>();
        if(parent == getRoot())children.addAll(getDeletedClasses());
        children.addAll(getSubclasses(parent));
        if(fShowProperties) children.addAll((getOMSimpleClass(parent)).getDirectProperties(true));
        return children.indexOf(child);
    }

    /**
     * Retrieve an OMSimpleClass from an opaque parent object.  If it cannot be retrieved, will assert false.
     * @param parent The opaque object that we may be able to retrieve an OMSimpleClass from
     * @return an OMSimpleClass if available, otherwise we blow.
     */
    protected OMSimpleClass getOMSimpleClass(Object parent) {
        // With assertions off, an unsupported type yields null.
        OMSimpleClass obj = null;
        if (parent instanceof OMSimpleClass) {
            obj = (OMSimpleClass)parent;
        }
        else if (parent instanceof FlatMDObject) {
            FlatMDObject flatMdo = (FlatMDObject)parent;
            obj = (OMSimpleClass)flatMdo.getMDObject();
        }
        else assert false;
        return obj;
    }

    /**
     * Determine whether a tree node is a leaf
     * @param node The node to evaluate
     * @return Whether a node is a leaf
     */
    public boolean isLeaf(Object node) {
        // An OMFunction is always a leaf. A class is a leaf when it has no visible subclasses and
        // no properties are shown.
        return getChildCount(node) == 0;
    }

    /**
     * Edits from the tree are ignored; the model is not changed.
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
        // NA
    }

    /**
     * Retrieve subclasses for a given object.
     * @param obj The object to retrieve subclses from
     * @return Collection A collection of subclasses
     */
    protected Collection getSubclasses(Object obj) {
        // Callers must pass an OMSimpleClass; other types throw ClassCastException.
        OMSimpleClass cls = (OMSimpleClass)obj;
        return getVisibleSubclasses(cls);
    }

    /**
     * Returns the visible subclasses for the specified OMSimpleClass.
     * @param cls the OMSimpleClass
     * @return Collection of visible subclasses of the OMSimpleClass.
     */
    public static Collection getVisibleSubclasses(OMSimpleClass cls){
        // Analysis-flavor classes never show subclasses in this tree.
        if (cls.getMappingType() == ClassMappingType.ANALYSIS_FLAVOR) 
            return Collections.EMPTY_LIST;
        SortedSet subclasses = cls.getSubclasses(fComparator);
        // The root class also gets the class for VRModelUtil.getRootClass() as a child, added to
        // the set that getSubclasses returned.
        if(cls.isRootClass()) subclasses.add(OMSimpleClass.getForLogical(VRModelUtil.getRootClass()));
        return subclasses;
        
    }

    /**
     * Retrieve the path from the root to the given concept.
     * @param c The concept
     * @return The path, starting at the root
     */
    @Override
    public Object[] getPathToRoot(OMConcept c) {
        // A null concept maps to a path holding only the root.
        if(c == null) return getDefaultPath();
        // A property's path is its source class's path with the property appended as a leaf.
        if(c instanceof OMFunction){
            OMFunction f = (OMFunction)c;
            OMSimpleClass src = f.getSourceClass();
            Object[] temp = getPathToRoot(src);
            List asAL = new ArrayList(Arrays.asList(temp));
            asAL.add(c); 
            return asAL.toArray();
        }
        // Retired classes appear only directly under the root, through the deleted list. One not
        // in that list falls back to the root path.
        if(c.isRetired()){
            if(!getDeletedClasses().contains(c)) return getDefaultPath(); 
            return new Object[]{getRoot(), c};
        }
        assert AssertionUtil.assertNonNullInstanceOf(OMSimpleClass.class ,c);

        List path = new ArrayList();
        OMSimpleClass cls = (OMSimpleClass)c;
        // Precondition: the model root must lie on c's visible-superclass chain, compared by
        // identity; the loop has no other exit.
        while (cls != getRoot()) {
            // the parent is the nearest visible superclass
            path.add(0, cls);
            cls = getVisibleSuperclass(cls);
        }
        path.add(0,getRoot());//add the root too
        return path.toArray();
    }
    
    
    /**
     * Returns the nearest visible superclass of the specified OMSimpleClass.
     * @param cls the OMSimpleClass
     * @return OMSimpleClass of visible superclass
     */
    protected OMSimpleClass getVisibleSuperclass(OMSimpleClass cls)
    {
        // Superclasses are tried in name order, so with several visible direct superclasses the
        // alphabetically first becomes the tree parent.
        SortedSet directSuperclasses = cls.getSuperclassesSortedByName();
        Iterator iterator = directSuperclasses.iterator();
        while (iterator.hasNext())
        {
            OMSimpleClass supercls = (OMSimpleClass)iterator.next();
            if (VISIBLE_CLASS_FILTER.accepts(supercls))
            {
                    return supercls;
            }
        }        
        // With no visible direct superclass, the class hangs off the ontology root class; no
        // search goes further up the hierarchy.
        return cls.getOntology().getRootClass();
    }
    

	/**
	 * The filter for filtering the visible classes
	 */
	public static final Filter VISIBLE_CLASS_FILTER = new Filter()
	{
		public boolean accepts(Object o)
		{
			// Assumes an OMSimpleClass; other types throw ClassCastException.
			return ((OMSimpleClass)o).getMappingType() != ClassMappingType.ANALYSIS_FLAVOR;
		}
	};     
    

    /**
     * An object that defines the default path for model elements
     * @return The default path
     */
    protected Object[] getDefaultPath() {
        return new Object[]{getRoot()};
    }

    /**
     * Returns an enumeration of the depth first traversal of this tree.
     */
    public DepthFirstEnumeration depthFirstTraversal() {
         return new DepthFirstEnumeration(getRootAsOMSimpleClass());
    }
    
    /**
     * Returns an enumeration of the depth first traversal of this tree. 
     * The Enumeration elements are TreePaths rather than just OMSimpleClasses.
     */
    public InheritancePathDepthFirstEnumeration inheritanceDepthFirstTraversal() {
         return new InheritancePathDepthFirstEnumeration(new TreePath(getRoot()),getRootAsOMSimpleClass());
    }

    
    /**
     * A depth first enumeration of a tree node
     */
    public class DepthFirstEnumeration implements Enumeration {
       
        private OMSimpleClass fRootClass;
        private Iterator fChildren;
        private Enumeration fSubtree;

        /**
         * Constructs a DepthFirstEnumeration element
         * @param root The root OMSimpleClass to start with
         */
        public DepthFirstEnumeration(OMSimpleClass root) {
            fRootClass = root;
            fChildren = InheritanceTreeModel.this.getSubclasses(root).iterator();
            fSubtree = DefaultMutableTreeNode.EMPTY_ENUMERATION;
        }

        /**
         * Retrieve the type object of the next element as represented in the graph
         * @return Object
         */
        public Object nextElement() {
           
            Object retVal;
            if( fSubtree.hasMoreElements()) {
                retVal = fSubtree.nextElement();
            }
            else if( fChildren.hasNext()) { 
                OMSimpleClass child = (OMSimpleClass)(fChildren.next());
                fSubtree = new DepthFirstEnumeration(child);
                // A fresh child enumeration always yields at least its own class, so this call has
                // an element.
                retVal = fSubtree.nextElement(); 

            }
            else {
                retVal = fRootClass;
                // Clearing the root marks this level as exhausted for hasMoreElements.
                fRootClass = null;
            }
            return( retVal );
        }

        public boolean hasMoreElements() {
            return( fRootClass != null);
        }
    }
    
    
    
    /**
     * This is an Enumeration which generates Paths instead of OMSimpleClasses.
     */
    public class InheritancePathDepthFirstEnumeration implements Enumeration {
        private TreePath fRootPath;
        private TreePath fCurrent;
        private TreePath fNext;
        private Iterator fChildren;
        private Enumeration fSubtree;

        /**
         * Constructs a InheritancePathDepthFirstEnumeration element
         * @param rootPath The root TreePath to start with
         * @param root The root OMSimpleClass
         */
        public InheritancePathDepthFirstEnumeration(TreePath rootPath,OMSimpleClass root) {
            fRootPath = rootPath;
            fNext = fRootPath;
            fChildren = InheritanceTreeModel.this.getSubclasses(root).iterator();
            fSubtree = DefaultMutableTreeNode.EMPTY_ENUMERATION;        
        }

        public boolean hasMoreElements() {
            return( fNext != null);
        }

        public Object nextElement() {
            // After the last element this returns null instead of throwing.
            advance();
            return( fCurrent );
        }
        
        private void advance(){
            fCurrent = fNext;
            // The enumeration ends when neither the current subtree nor the remaining children
            // give a next path.
            fNext = null; // assume this will be the case below...
            if( fSubtree.hasMoreElements()) {
                fNext = (TreePath)fSubtree.nextElement();
            }
            else if( fChildren.hasNext()) { 
                
                OMSimpleClass child = (OMSimpleClass)(fChildren.next());
                TreePath path = fRootPath.pathByAddingChild(child);
                fSubtree = new InheritancePathDepthFirstEnumeration(path,child);
                // The child enumeration yields its own path first, so the child comes right after
                // its parent.
                fNext = (TreePath)fSubtree.nextElement(); 
            }
        }
    }
}
