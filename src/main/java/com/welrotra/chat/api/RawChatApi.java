package com.welrotra.chat.api;

import com.welrotra.chat.ChatSummary;
import com.welrotra.chat.Participant;
import com.welrotra.chat.model.ChatEntryPointResource;
import com.welrotra.chat.model.ChatMessage;
import com.welrotra.chat.model.ChatResource;
import com.welrotra.chat.model.CreateMessageParams;
import com.welrotra.chat.model.CreatedMessageResource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Encapsulates all API calls that are required for the Chat Module.
 */
public class RawChatApi {

    /**
     * Version 2 media type
     */
    public static final String V2_MEDIA_TYPE = "application/vnd.welrotra.v2";

    /**
     * API that makes the network requests
     */
    private ChatApi chatApi;

    public RawChatApi(ChatApi chatApi) {
        this.chatApi = chatApi;
    }

    /**
     * @return an Observable for an Entry Point
     */
    public Observable<ChatEntryPointResource> fetchEntryPoint() {
        return chatApi.fetchEntryPoint().toObservable();
    }

    /**
     * @param messageBody message body
     * @param url url to create the chat message
     * @return an Observable for a newly created message
     */
    public Observable<ChatMessage> createMessage(String messageBody, String url) {
        final CreateMessageParams createMessageParams = new CreateMessageParams(messageBody);
        // The created message and its participant arrive side by side. The participant is set onto
        // the message object in place before it is emitted.
        return chatApi.createMessage(url, createMessageParams).toObservable()
                .map(new Function<CreatedMessageResource, ChatMessage>() {
                    @Override
                    public ChatMessage apply(CreatedMessageResource createdMessageResource) {
                        ChatMessage message = createdMessageResource.getMessage();
                        message.setParticipant(createdMessageResource.getParticipant());
                        return message;
                    }
                });
    }

    /**
     * @param url url of the chat entity
     * @return an Observable chat resource
     */
    public Observable<ChatResource> fetchChat(String url) {
        // Each fetched chat passes through stitchRelationships, so its messages carry their
        // participants by the time subscribers see it.
        return chatApi.fetchChat(url).toObservable().map(stitchRelationships());
    }

    /**
     * Creates a chat with the given data
     *
     * @return an Observable for a newly created Chat Summary
     */
    public Observable<ChatSummary> createChat(String createChatUrl,
                                              String body,
                                              String subject,
                                              long participantId,
                                              Participant.ParticipantType participantType,
                                              long sourcePostId,
                                              String classifiedId,
                                              String interactionId) {
        // A non-positive source post id is sent as no source post
        CreateChatParams createChatParams = new CreateChatParams(makeParticipants(participantId, participantType),
                body,
                subject,
                sourcePostId > 0L ? Long.valueOf(sourcePostId) : null,
                classifiedId,
                interactionId);

        return chatApi.createChat(createChatUrl, createChatParams).toObservable();
    }

    /**
     * Returns a one-element list holding a map with keys "id" and "type". The type is the
     * participant type's numeric id widened to long. For example, participant 42 with a type id of
     * 1 gives [{id=42, type=1}].
     */
    public List<Map<String, Long>> makeParticipants(long participantId, Participant.ParticipantType participantType) {
        Map<String, Long> participantData = new HashMap<>();
        participantData.put("id", participantId);
        participantData.put("type", (long) participantType.getId());

        List<Map<String, Long>> participants = new ArrayList<>();
        participants.add(participantData);

        return participants;
    }

    /**
     * @return function for iterating and stitching together messages with participants
     */
    private Function<ChatResource, ChatResource> stitchRelationships() {
        // The function mutates the messages of the given resource and returns that same resource,
        // not a copy.
        return new Function<ChatResource, ChatResource>() {
            @Override
            public ChatResource apply(ChatResource chatResource) {

                // Each message is handled independently, so the iteration order does not affect
                // the result. The participant is matched by the message's entity url within this
                // chat's participants.
                for (ChatMessage message : chatResource.messagesInDescendingChronologicalOrder()) {
                    String participantEntityUrl = message.getParticipantEntityUrl();
                    message.setParticipant(chatResource.getParticipantsEntity()
                            .findByEntityUrl(participantEntityUrl));
                }

                return chatResource;
            }
        };
    }

}
