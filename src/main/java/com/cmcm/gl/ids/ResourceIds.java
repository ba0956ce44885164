package com.cmcm.gl.ids;

/**
 * Has no members; the per-type classes in this package hold the id values.
 */
public final class ResourceIds {
}
