package com.alteto.mobile.edu.bean;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok holder with a single field and no no-argument constructor, built through the builder or
 * the package-private constructor.
 */
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class SearchWord {

    private String name;
}
