/*
 * Builds MeetingsMapper objects for Dagger from an Android Context and an AttendeeMapper. Each get
 * pulls one value from each stored provider and hands both to newInstance, which calls the
 * constructor. create only wraps the two providers in a new factory.
 */
package com.hubspot.android.sales.meetings.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingsMapper_Factory implements Factory<MeetingsMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<AttendeeMapper> attendeeMapperProvider;

  public MeetingsMapper_Factory(Provider<Context> contextProvider,
      Provider<AttendeeMapper> attendeeMapperProvider) {
    this.contextProvider = contextProvider;
    this.attendeeMapperProvider = attendeeMapperProvider;
  }

  @Override
  public MeetingsMapper get() {
    // Arguments are passed by position, so their order must match the MeetingsMapper constructor:
    // context first, then attendee mapper.
    return newInstance(contextProvider.get(), attendeeMapperProvider.get());
  }

  public static MeetingsMapper_Factory create(Provider<Context> contextProvider,
      Provider<AttendeeMapper> attendeeMapperProvider) {
    return new MeetingsMapper_Factory(contextProvider, attendeeMapperProvider);
  }

  public static MeetingsMapper newInstance(Context context, AttendeeMapper attendeeMapper) {
    return new MeetingsMapper(context, attendeeMapper);
  }
}
