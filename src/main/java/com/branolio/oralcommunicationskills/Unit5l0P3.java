package com.branolio.oralcommunicationskills;

/**
 * Part 4 of Unit50: the same vocabulary list as Unit10P3, for the stored unit.
 */
public class Unit5l0P3 extends Unit10P3 {
}
