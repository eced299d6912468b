/*
 * Resolves the classes and features of the Decorations meta model, covering InstanceDecoration,
 * ModelDecoration, ModelDecorationIcon and ModelDecorationsVersion, from fixed path-style IDs.
 * Each getter reads the current meta model through getM2, looks up "eclass:Decorations*<class>" or
 * "efeat:Decorations*<class>*<feature>" with getByID, casts the result and asserts it is not null.
 * Nothing is cached, and callers reach the getters through the shared INSTANCE because the
 * constructor is private.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

	/**
	 * Looks up the classes and features of the Decorations meta model by their serialized IDs.
	 */
	public class OMWB_Decorations
	{

		public static final String IBM_COPYRIGHT = "Licensed Materials – Property of ExampleVendor © Copyright ExampleVendor 2009  All Rights Reserved.";

		/**
		 * Shared instance for callers. The private constructor keeps outside code from creating
		 * another, though the field is not final.
		 */
		public static OMWB_Decorations INSTANCE = new OMWB_Decorations();

		/**
		 * Meta model name. It matches the "Decorations" segment in every ID string below.
		 */
		public String eNAME = "Decorations";

		private OMWB_Decorations()
		{
		}

		/**
		 * Resolves the meta model anew on each call, so the getters follow the project model
		 * current at call time and need one to be available.
		 */
		private static OntologyImpl getM2()
		{
			return PersistenceUtil.getProjectModel().getMetaModel();
		}

		public OMSimpleClass getInstanceDecoration()
		{
			// If getByID returns null, the assert fails only with assertions enabled; otherwise
			// null reaches the caller. An object of another type makes the cast throw
			// ClassCastException first.
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:Decorations*InstanceDecoration"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getInstanceDecoration_eclassName()
		{
			// The wrapped call is the same single lookup as the one-line getters. The feature ID
			// adds the feature name after the class segment.
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("efeat:Decorations*InstanceDecoration*eclassName"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getInstanceDecoration_imageBytes()
		{
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("efeat:Decorations*InstanceDecoration*imageBytes"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getInstanceDecoration_imageDescription()
		{
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("efeat:Decorations*InstanceDecoration*imageDescription"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getInstanceDecoration_imageName()
		{
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("efeat:Decorations*InstanceDecoration*imageName"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getInstanceDecoration_instanceRid()
		{
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("efeat:Decorations*InstanceDecoration*instanceRid"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getInstanceDecoration_modelUri()
		{
			// modelUri is looked up under three classes (InstanceDecoration, ModelDecoration,
			// ModelDecorationIcon), each with its own ID. These getters are not interchangeable
			// despite the shared feature name.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:Decorations*InstanceDecoration*modelUri"));
			assert (prop != null);
			return prop;
		}

		public OMSimpleClass getModelDecoration()
		{
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:Decorations*ModelDecoration"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getModelDecoration_modelDecorationBytes()
		{
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("efeat:Decorations*ModelDecoration*modelDecorationBytes"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getModelDecoration_modelUri()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecoration*modelUri"));
			assert (prop != null);
			return prop;
		}

		public OMSimpleClass getModelDecorationIcon()
		{
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:Decorations*ModelDecorationIcon"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getModelDecorationIcon_iconBytes()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecorationIcon*iconBytes"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getModelDecorationIcon_iconName()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecorationIcon*iconName"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getModelDecorationIcon_modelUri()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecorationIcon*modelUri"));
			assert (prop != null);
			return prop;
		}

		public OMSimpleClass getModelDecorationsVersion()
		{
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:Decorations*ModelDecorationsVersion"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getModelDecorationsVersion_key()
		{
			// Feature ID for key under ModelDecorationsVersion. version, the other feature of that
			// class, is resolved by the next getter the same way.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecorationsVersion*key"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getModelDecorationsVersion_version()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecorationsVersion*version"));
			assert (prop != null);
			return prop;
		}
	}
