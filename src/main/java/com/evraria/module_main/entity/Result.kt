package com.evraria.module_main.entity

/**
 * The result of a Rate answer; nothing reads its fields.
 */
class Result
