/*
 * Names the kind of change made to a list: insert, delete or update.
 */
package com.priredex.agecalculator.model;

public enum OperationOnRvType {
    INSERT, DELETE, UPDATE
}
