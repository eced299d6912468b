/*
 * Names of the elements, attributes and marker values used by the metadata-object serialized
 * format, kept in one interface so every implementer reads and writes the same spellings.
 */
package com.evdalio.ontology.metadataobjects.io;

public interface MDManagerTags {
  String MD_ROOT_TAG="MetadataObjects";
  String LOOKUP_INFO="LookupInfo";
  String INSTANCE="instance";
  String CLASS="class";
  String CLASSID="classID";
  String PROPERTIES="properties";
  String PROPERTY="property";
  String ID="id";
  String UID="uid";
  String NAME="name";
  String PROP_ID="propertyID";
  String VAL_ID="valueID";
  String PRIMITIVE = "primitive";
  String FOLDER_ID = "folderID";
  String EMBEDDER_ID="embedderID";
  String DELETED="deleted";
  String PRESERVE_FOR_MERGED_IN_DEPENDENTS="PreserveForMergedInDependents";
  String YES="yes";
}
