/*
 * Empty marker class with no fields, methods or state.
 */
package com.torlatra.nicatributos.activity;

public final class MyApplication_ComponentTreeDeps {
}
