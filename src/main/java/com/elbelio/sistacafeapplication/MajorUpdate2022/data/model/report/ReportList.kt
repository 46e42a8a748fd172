/*
 * Declares an empty class with no fields or behaviour.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.report

class ReportList
