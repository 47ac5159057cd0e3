/*
 * Empty open base class that SmartLinkModel extends to mark it as tagged content.
 */
package com.welrotra.feedmodel

open class TaggedContentModel
