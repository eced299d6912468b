package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Accessors for the investigate column analysis model: each method looks up a class
 * or feature by its unique ID and returns it, asserting that it is present.
 */
public class OMWB_investigate
{
    /**
     * Each accessor resolves its element afresh on every call. The ID string is parsed and looked
     * up each time, so nothing is cached here, and the next call sees any change in what getM2()
     * returns. A caller that needs the element inside a loop can keep the result instead of
     * calling again.
     */
    public OMFunction getColumnFormatPositionalAnalysis_ColumnAnalysisMaster()
    {
        // Feature IDs take the form "efeat:investigate*<Class>*<Feature>". The method name is the
        // class and feature joined by an underscore, so the string and the name have to be changed
        // together. The cast comes before the null check: a null result casts without error, but
        // an element of another type throws ClassCastException here rather than at the assert.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*ColumnAnalysisMaster"));
        // The assert only runs when assertions are enabled with -ea. Without them, a feature that
        // is not found is returned as null, and the failure surfaces later in the caller.
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnFormatPositionalAnalysis_ColumnPosition()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*ColumnPosition"));
        assert (prop != null);
        return prop;
    }
    /**
     * ColumnPosition is a prefix of ColumnPositionValue, the ID just above. A text replace on
     * "ColumnPosition" would alter both strings, and the two methods would then no longer point at
     * different features.
     */
    public OMFunction getColumnFormatPositionalAnalysis_ColumnPositionValue()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*ColumnPositionValue"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnFormatPositionalAnalysis_FrequencyCount()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*FrequencyCount"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnFormatPositionalAnalysis_FrequencyPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*FrequencyPercent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnFormatPositionalAnalysis_PositionValueFlag()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatPositionalAnalysis*PositionValueFlag"));
        assert (prop != null);
        return prop;
    }
    /**
     * Class IDs use the "eclass:" prefix with only the class name after "investigate*". Feature
     * IDs add a second "*" and the feature name. Swapping the prefixes looks up a different
     * element or none at all.
     */
    public OMSimpleClass getColumnGeneralFormatSummary()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnGeneralFormatSummary"));
        // The same rule applies as for features: with assertions off, an absent class comes back
        // as null instead of failing here.
        assert (cls != null);
        return cls;
    }
    /**
     * Several summary classes each have their own ColumnAnalysisResults feature. The owning class
     * name is part of each ID, so these are distinct elements, and one accessor cannot stand in
     * for another.
     */
    public OMFunction getColumnGeneralFormatSummary_ColumnAnalysisResults()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnGeneralFormatSummary*ColumnAnalysisResults"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnGeneralFormatSummary_GeneralFormat()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnGeneralFormatSummary*GeneralFormat"));
        assert (prop != null);
        return prop;
    }
    public OMSimpleClass getColumnLengthSummary()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnLengthSummary"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnLengthSummary_ColumnAnalysisResults()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnLengthSummary*ColumnAnalysisResults"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnLengthSummary_Length()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnLengthSummary*Length"));
        assert (prop != null);
        return prop;
    }
    public OMSimpleClass getColumnPatternBaseline()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnPatternBaseline"));
        assert (cls != null);
        return cls;
    }
    /**
     * ClassifiedTokenCount and CountClassifiedToken, further down, are separate features built
     * from the same words in a different order. They are easy to swap when editing either string
     * or method name.
     */
    public OMFunction getColumnPatternBaseline_ClassifiedTokenCount()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*ClassifiedTokenCount"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_ClassifiedTokenPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*ClassifiedTokenPercent"));
        assert (prop != null);
        return prop;
    }
    /**
     * ColumnAnalysisMaster also appears under several classes. Each ID includes its owning class,
     * so copying an accessor to another class means changing both the class part of the string and
     * the method name.
     */
    public OMFunction getColumnPatternBaseline_ColumnAnalysisMaster()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }
    /**
     * This is not the same feature as ClassifiedTokenCount above; only the word order differs. The
     * same holds for CountUnclassifiedToken and UnclassifiedTokenCount.
     */
    public OMFunction getColumnPatternBaseline_CountClassifiedToken()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*CountClassifiedToken"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_CountUnclassifiedToken()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*CountUnclassifiedToken"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_PatternCount()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*PatternCount"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_PatternPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*PatternPercent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_UnclassifiedTokenCount()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*UnclassifiedTokenCount"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternBaseline_UnclassifiedTokenPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternBaseline*UnclassifiedTokenPercent"));
        assert (prop != null);
        return prop;
    }
    public OMSimpleClass getColumnPatternSummary()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnPatternSummary"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnPatternSummary_ColumnAnalysisResults()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternSummary*ColumnAnalysisResults"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternSummary_Pattern()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternSummary*Pattern"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternSummary_RuleSetCoverage()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternSummary*RuleSetCoverage"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternSummary_RuleSetName()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternSummary*RuleSetName"));
        assert (prop != null);
        return prop;
    }
    public OMSimpleClass getColumnPatternTokenAnalysis()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnPatternTokenAnalysis"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnPatternTokenAnalysis_ClassificationStatus()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternTokenAnalysis*ClassificationStatus"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternTokenAnalysis_ColumnAnalysisMaster()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternTokenAnalysis*ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternTokenAnalysis_Count()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternTokenAnalysis*Count"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternTokenAnalysis_Percent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternTokenAnalysis*Percent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPatternTokenAnalysis_Token()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPatternTokenAnalysis*Token"));
        assert (prop != null);
        return prop;
    }
    public OMSimpleClass getColumnPrecisionSummary()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnPrecisionSummary"));
        assert (cls != null);
        return cls;
    }
    public OMFunction getColumnPrecisionSummary_ColumnAnalysisResults()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPrecisionSummary*ColumnAnalysisResults"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnPrecisionSummary_Precision()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnPrecisionSummary*Precision"));
        assert (prop != null);
        return prop;
    }
    public OMSimpleClass getColumnProperties()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnProperties"));
        assert (cls != null);
        return cls;
    }
    /**
     * The lower-case start of "chosen_DataClass" is kept in both the ID and the method name.
     * Renaming the method to a more regular form must leave the string's spelling untouched.
     */
    public OMFunction getColumnProperties_chosen_DataClass()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*chosen_DataClass"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ColumnAnalysisMaster()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }
    /**
     * Many ColumnProperties features come as Chosen, Defined and Inferred variants, or as a subset
     * of them. Each variant is a separate feature with its own ID, so a change to one accessor's
     * string does not carry over to its siblings.
     */
    public OMFunction getColumnProperties_ConstantFlagChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ConstantFlagChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ConstantFlagInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ConstantFlagInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ConstantPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ConstantPercent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DataTypeChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DataTypeChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DataTypeDefined()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DataTypeDefined"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DataTypeInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DataTypeInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedDescription()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedDescription"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedFractionDigits()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedFractionDigits"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedMaximumLength()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedMaximumLength"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedMinimumLength()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedMinimumLength"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedNativeType()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedNativeType"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedODBCType()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedODBCType"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_DefinedSequence()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*DefinedSequence"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_EmptyFlagChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*EmptyFlagChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_EmptyFlagDefined()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*EmptyFlagDefined"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_EmptyFlagInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*EmptyFlagInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_GeneralFormat()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*GeneralFormat"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_GeneralFormatPercentage()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*GeneralFormatPercentage"));
        assert (prop != null);
        return prop;
    }
    /**
     * As with chosen_DataClass, the lower-case prefix here is part of the ID and has to stay as
     * written.
     */
    public OMFunction getColumnProperties_inferred_DataClass()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*inferred_DataClass"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_LengthChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*LengthChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_LengthInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*LengthInferred"));
        assert (prop != null);
        return prop;
    }
    /**
     * maximumValue and minimumValue begin in lower case, unlike most features of this class. That
     * spelling is carried into the ID string and must be kept there.
     */
    public OMFunction getColumnProperties_maximumValue()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*maximumValue"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_minimumValue()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*minimumValue"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_NullabilityFlagChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*NullabilityFlagChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_NullabilityFlagDefined()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*NullabilityFlagDefined"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_NullabilityFlagInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*NullabilityFlagInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_NullabilityPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*NullabilityPercent"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_PrecisionChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*PrecisionChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_PrecisionInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*PrecisionInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ScaleChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ScaleChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_ScaleInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*ScaleInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_SignedFlagChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*SignedFlagChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_SignedFlagDefined()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*SignedFlagDefined"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_SignedFlagInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*SignedFlagInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_UniquenessFlagChosen()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*UniquenessFlagChosen"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_UniquenessFlagDefined()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*UniquenessFlagDefined"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_UniquenessFlagInferred()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*UniquenessFlagInferred"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnProperties_UniquenessPercent()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnProperties*UniquenessPercent"));
        assert (prop != null);
        return prop;
    }
    public OMSimpleClass getColumnQuintileAnalysis()
    {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnQuintileAnalysis"));
        assert (cls != null);
        return cls;
    }
    /**
     * The has_ and of_ prefixes belong to the feature names in these IDs. The strings keep them
     * along with the owning class name, and the method names copy them.
     */
    public OMFunction getColumnQuintileAnalysis_has_ColumnQuintileGroupDetails()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*has_ColumnQuintileGroupDetails"));
        assert (prop != null);
        return prop;
    }
    public OMFunction getColumnQuintileAnalysis_of_ColumnAnalysisMaster()
    {
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnQuintileAnalysis*of_ColumnAnalysisMaster"));
        assert (prop != null);
        return prop;
    }
}
// eof "OMWB_investigate.java"
