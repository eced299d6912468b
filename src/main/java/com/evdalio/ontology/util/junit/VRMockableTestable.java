/*
 * Empty marker type; VRTestCase checks it when deciding whether to mock the VR factory.
 */
package com.evdalio.ontology.util.junit;

public interface VRMockableTestable {
}
