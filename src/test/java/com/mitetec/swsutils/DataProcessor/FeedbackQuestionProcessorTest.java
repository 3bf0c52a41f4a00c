/*
 * Checks that parseResponse keeps only the active questions of a JSON array, orders them by
 * sequenceNo, and keeps the raw response text.
 */
package com.mitetec.swsutils.DataProcessor;

import static org.junit.Assert.assertEquals;

import com.mitetec.swsutils.bo.FeedbackQuestionResponse;

import java.util.List;

import org.junit.Test;

/** Live-lecture feedback asks only the active questions, in their sequence order. */
public class FeedbackQuestionProcessorTest {

    @Test
    public void keepsActiveQuestionsInSequenceOrder() {
        FeedbackQuestionProcessor processor = new FeedbackQuestionProcessor();
        // Id 2 is inactive and drops out; ids 3 and 1 carry sequence numbers 1 and 3, so id 3
        // comes first though it is last in the input.
        String json = "[{\"id\":1,\"question\":\"c\",\"active\":true,\"sequenceNo\":3},"
                + "{\"id\":2,\"question\":\"x\",\"active\":false,\"sequenceNo\":1},"
                + "{\"id\":3,\"question\":\"a\",\"active\":true,\"sequenceNo\":1}]";
        processor.parseResponse(json);
        List<FeedbackQuestionResponse> questions = processor.getFeedbackQuestionResponses();
        assertEquals(2, questions.size());
        assertEquals(3, questions.get(0).id);
        assertEquals(1, questions.get(1).id);
        // getResponseInString must return the input text unchanged.
        assertEquals(json, processor.getResponseInString());
    }
}
