package com.brivalio.jiangkang;

/**
 * The name the bindings also read BindingBr's variable ids under.
 */
public class BR extends BindingBr {
}
