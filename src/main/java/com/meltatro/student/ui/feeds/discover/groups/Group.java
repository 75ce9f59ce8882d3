/*
 * Group record used as a feed Item, holding an id, name, description, membership flag, logo URL
 * and category list, with equality over all six fields. The fields are final, but the category
 * list is stored by the same reference it was given. filterByCategoryId keeps groups whose
 * categories include a given id, using groupContainsCategory for the match and equals/hashCode to
 * drop duplicates through a HashSet.
 */
package com.meltatro.student.ui.feeds.discover.groups;

import com.meltatro.student.ui.feeds.model.Item;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public class Group implements Item {

  private final String id;

  private final String name;

  private final String description;

  private final boolean already_member;

  private final String logo_url;

  private final List<Category> categories;

  public Group(
          final String id,
          final String name,
          final String description,
          final boolean already_member,
          final String logo_url, final List<Category> categories) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.already_member = already_member;
    this.logo_url = logo_url;
    this.categories = categories;
  }

  /**
   * A null categoryId returns the caller's own list, unfiltered, and null items yields a new empty
   * list. Example: items [A(category 1), B(category 2), A2 equal to A] with id 1 gives the set {A}
   * and the result [A]. The result keeps the input order of each group's first occurrence.
   */
  public static List<Group> filterByCategoryId(final List<Group> items, final String categoryId) {
    if (categoryId == null) {
      return items;
    }

    if (items == null) {
      return new ArrayList<>();
    }

    final HashSet<com.meltatro.student.ui.feeds.discover.groups.Group> output = new LinkedHashSet<>();

    for (final com.meltatro.student.ui.feeds.discover.groups.Group group : items) {
      if (Group.groupContainsCategory(group, categoryId)) {
        output.add(group);
      }
    }
    return new ArrayList<>(output);
  }

  /**
   * Returns at the first category whose id equals categoryId, so a group with an empty category
   * list never matches.
   */
  private static boolean groupContainsCategory(final Group group, final String categoryId) {
    for (final Category category : group.getCategories()) {
      if (category.getId().equals(categoryId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public boolean isAlready_member() {
    return already_member;
  }

  public String getLogo_url() {
    return logo_url;
  }

  public List<Category> getCategories() {
    return categories;
  }

  /**
   * Compares all six fields, including the category list by its own equals; filterByCategoryId
   * relies on this to merge duplicate groups.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final Group group = (Group) o;
    return already_member == group.already_member
            && Objects.equals(id, group.id)
            && Objects.equals(name, group.name)
            && Objects.equals(description, group.description)
            && Objects.equals(logo_url, group.logo_url)
            && Objects.equals(categories, group.categories);
  }

  /**
   * Hashes the same six fields that equals compares, so groups that are equal produce the same
   * hash and collapse into one HashSet entry.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, description, already_member, logo_url, categories);
  }
}
