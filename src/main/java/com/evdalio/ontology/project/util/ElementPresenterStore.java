/*
 * Gathers ready-made ElementPresenter objects that turn values into display strings, plus
 * factories that combine presenters. The fixed presenters cover concept local names, editor
 * formatting, trailing class names, HTML body text and plain toString. The factories wrap other
 * presenters: falling back to toString on an empty result, filling a pattern from a map entry,
 * mapping an object before presenting it, taking the first non-empty result, chaining results, and
 * converting between presenters and ElementMapper. Each factory result keeps the presenters,
 * mapper or pattern it was given and uses them on every call.
 */
package com.evdalio.ontology.project.util;

import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.DefaultStringPresenter;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;

import java.util.Map;

/**
 * Repository containing useful {@link ElementPresenter}'s
 *
 * Some usage example:
 * <ul>
 * <li><code>ElementPresenterStore.TO_STRING_WITH_CLASSNAME_AND_OBJ_ID_PRESENTER</code></li>
 * <li>and <code>ElementPresenterStore.fJavaClassNamePresenter</code> for example</li>
 * </ul>
 *
 */
public class ElementPresenterStore
{

    /**
     * The private constructor keeps the class from being instantiated, so its static members are
     * the only entry points.
     */
    private ElementPresenterStore() {}
    
    public static final ElementPresenter TO_STRING_WITH_CLASSNAME_AND_OBJ_ID_PRESENTER =
        new ElementPresenter()
        {
            public String present(Object obj)
            {
                return StringUtil.toStringWithClassNameAndObjID(obj) ;
            }  // present()

        };

    public static final ElementPresenter<OMConcept> fOMConceptLocalNamePresenter =
        new ElementPresenter<OMConcept>(){
        public String present(OMConcept obj)
        {
            // Unlike the class-name and HTML presenters, there is no null check here, so callers
            // must pass a concept.
            return obj.getLocalName() ;
        }

    };
    
    public static final ElementPresenter<OMConcept> fOMConceptEditorPresenter =
        new ElementPresenter<OMConcept>(){
        public String present(OMConcept obj)
        {
            return EditorUtil.toFormattedStringEx(obj) ;
        }

    };
    
    /**
     * Presenter presenting the names of the java class of any object passed 
     * to its <code>present(Object)</code> method.
     */
    public static final ElementPresenter fJavaClassNamePresenter =
        new ElementPresenter(){
        public String present(Object obj)
        {
            // A null yields an empty string rather than an exception.
            if(obj == null) return "" ;
            String clsName = obj.getClass().getName() ;
            return StringUtil.lastPathElements(clsName, ".", 1) ;
        }

    };
    
    /** Presenter returning just the toString() values of any object passed 
     * to its <code>present(Object)</code> method.
     */
    public static final ElementPresenter fStringPresenter =
        DefaultStringPresenter.fInstance ;
    
    public static final ElementPresenter HtmlBodyPresenter = new ElementPresenter(){
        public String present(Object obj)
        {
            // A null yields an empty string, so the HTML formatter never receives a null.
            if(obj == null) return "" ;
            return StringUtil.toHtmlBodyFormat(obj.toString()) ;
        }
    } ;
    
    public static final ElementPresenter newFallbackToStringPresenter(final ElementPresenter presenter)
    {
        return new ElementPresenter(){
            public String present(Object obj)
            {
                // Any exception from the wrapped presenter propagates; only an empty result, as
                // judged by somethingIn, triggers the fallback.
                String result = presenter.present(obj) ;
                if(!StringUtil.somethingIn(result)) 
                    result = fStringPresenter.present(obj) ;
                return result ;
            }
        };
    }
    
    /**
     * Creates a {@link ElementPresenter} representing a Map entry (a Map.Entry)
     * @param pattern
     * @param keyPresenter
     * @param valuePresenter
     * @return
     */
    public static final ElementPresenter newMapEntryPresenter(final String pattern, 
        final ElementPresenter keyPresenter, final ElementPresenter valuePresenter)
    {
        return new ElementPresenter(){
            public String present(Object obj)
            {
                // A non-entry argument throws ClassCastException, which MultiPresenter and
                // DecoratorPresenter catch so they can skip this presenter.
                Map.Entry e = (Map.Entry)obj ;
                
                // The pattern receives two arguments: the key's presentation first and the value's
                // second.
                return StringUtil.applyPattern(pattern, 
                    new String[] {
                        keyPresenter.present(e.getKey()), 
                        valuePresenter.present(e.getValue())
                        }) ;
            }
            };
    }


    public static final ElementPresenter newAccessedConceptPresenter(
        final ElementMapper getter, final ElementPresenter presenter)
    {
        return new ElementPresenter(){
            public String present(Object obj)
            {
                Object toPresent = getter.map(obj) ;
                // With no presenter, string concatenation renders a null mapped value as "null"
                // instead of throwing.
                return presenter == null ? toPresent + "" : presenter.present(toPresent) ;
            }
        };
    }

    /**
     * Presenter returning the first non-empty presentation among the ones
     * produced by the presenters of the array, or the string value of the
     * object if none succeeds.
     * 
     * @see ElementPresenterStore#newMultiPresenter(ElementPresenter[])
     */
    private static class MultiPresenter implements ElementPresenter
    {
        private ElementPresenter[] fPresenters;

        public MultiPresenter(ElementPresenter[] presenters)
        {
            // The array is kept by reference, so later changes to the caller's array change what
            // present does.
            fPresenters = presenters;
        }

        public String present(Object obj)
        {
            // Order sets priority: the first presenter giving a non-empty string wins, and later
            // ones are not called.
            for (int i = 0; i < fPresenters.length; i++)
            {
                ElementPresenter presenter = fPresenters[i];

                // a presenter that cannot handle obj is skipped
                String result = null;
                try
                {
                    result = presenter.present(obj);
                } catch (ClassCastException e)
                {
                }

                if (StringUtil.somethingIn(result)) return result;
            }

            // If nothing succeeds, concatenation gives the object's toString, or "null" for a null
            // object.
            return obj + "";
        }
    }
    
    /**
     * {@link ElementPresenter} that applies the presenters of the array in
     * turn, each one presenting the result of the previous one.
     * 
     * @see ElementPresenterStore#newDecoratorPresenter(ElementPresenter[])
     *
     */
    private static class DecoratorPresenter implements ElementPresenter
    {
        private ElementPresenter[] fPresenters;

        DecoratorPresenter(ElementPresenter[] presenters)
        {
            fPresenters = presenters;
        }

        public String present(Object obj)
        {
        	String result = null ;
            for (int i = 0; i < fPresenters.length; i++)
            {
                ElementPresenter presenter = fPresenters[i];

                // a presenter that cannot handle obj keeps the previous result
                try
                {
                    // Only ClassCastException is caught; any other exception stops the whole
                    // chain.
                    result = presenter.present(obj);
                } catch (ClassCastException e)
                {
                }
                
                // If the first presenter fails, result is still null, so the following presenters
                // receive null. For example, [fJavaClassNamePresenter, HtmlBodyPresenter] turns an
                // object into its class name, then HTML-formats that name.
                obj = result ;
            }

            // With an empty array, the loop never runs and the original object's toString is
            // returned.
            return obj + "" ;
        }
    }

    public static final ElementPresenter newMultiPresenter(ElementPresenter[] presenters)
    {
        return new MultiPresenter(presenters) ;
    }
    
    
    public static final ElementPresenter newDecoratorPresenter(ElementPresenter[] decoratingPresenters)
    {
        return new DecoratorPresenter(decoratingPresenters) ;
    }
    
    
    public static final ElementMapper toMapper(final ElementPresenter presenter)
    {
        return new ElementMapper()
        {
            public Object map(Object o)
            {
                // The mapper always yields the presenter's String, so presentation logic can be
                // reused wherever an ElementMapper is expected.
                return presenter.present(o) ;
            }
        };
    }

    public static ElementPresenter fromMapper(final ElementMapper ridGetter)
    {
        return new ElementPresenter(){
            public String present(Object obj)
            {
                Object result = ridGetter.map(obj) ;
                // String results pass through unchanged; anything else is concatenated, so a null
                // becomes "null".
                if(result instanceof String) return (String) result ;
                
                return result + "" ;
            }
        };
    }
}
