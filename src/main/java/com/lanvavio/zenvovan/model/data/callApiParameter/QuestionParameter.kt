/*
 * Groups three QuestionItemParameter slots; each default creates a fresh instance, so two objects
 * never share a slot.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class QuestionParameter(
    var question1: QuestionItemParameter = QuestionItemParameter(),
    var question2: QuestionItemParameter = QuestionItemParameter(),
    var question3: QuestionItemParameter = QuestionItemParameter()
)
