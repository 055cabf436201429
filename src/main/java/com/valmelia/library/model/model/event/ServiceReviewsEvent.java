package com.valmelia.library.model.model.event;

public class ServiceReviewsEvent {

    private boolean serviceReviews;

    public ServiceReviewsEvent(boolean serviceReviews) {
        this.serviceReviews = serviceReviews;
    }

    public boolean isServiceReviews() {
        return serviceReviews;
    }
}
