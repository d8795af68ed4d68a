/*
 * Manages user notifications through the repository and returns each result as a DTO rather than
 * the stored entity. Reads go through findAll or findById, writes go through save, and every
 * returned value passes through convertToDTO. A lookup or update for an id with no row returns
 * null rather than throwing, so callers must check for it. convertToEntity copies the same seven
 * fields in the opposite direction.
 */
package ttc.driver.service;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ttc.driver.dto.UserNotificationDTO;
import ttc.driver.entity.UserNotification;
import ttc.driver.repository.UserNotificationRepository;

@Service
public class UserNotificationService {

    @Autowired
    private UserNotificationRepository userNotificationRepository;

    // Fetch all notifications and convert them to DTOs
    public List<UserNotificationDTO> getAllNotifications() {
        return userNotificationRepository.findAll().stream()
                .map(this::convertToDTO)
                .collect(Collectors.toList());
    }

    // Fetch a notification by ID and convert it to DTO
    public UserNotificationDTO getNotificationById(Long id) {
        Optional<UserNotification> notification = userNotificationRepository.findById(id);
        // An absent id becomes null instead of an empty Optional, so a caller that uses the result
        // without checking gets a NullPointerException.
        return notification.map(this::convertToDTO).orElse(null);
    }

    // Create a new notification and return the saved DTO
    public UserNotificationDTO createNotification(UserNotification userNotification) {
        // The save result is reassigned because the repository can return a different instance,
        // carrying the generated id, which the DTO then copies.
        userNotification = userNotificationRepository.save(userNotification);
        return convertToDTO(userNotification); // Convert the saved notification to DTO
    }

    // Update an existing notification and return the updated DTO
    public UserNotificationDTO updateNotification(Long id, UserNotificationDTO userNotificationDTO) {
        Optional<UserNotification> optionalNotification = userNotificationRepository.findById(id);
        if (optionalNotification.isPresent()) {
            UserNotification existingNotification = optionalNotification.get();
            // Every field is copied from the DTO, nulls included, so a DTO with a field left unset
            // clears that field on the row. The DTO's own id is ignored, and the id argument
            // decides which row changes.
            existingNotification.setTitle(userNotificationDTO.getTitle());
            existingNotification.setBody(userNotificationDTO.getBody());
            existingNotification.setImageUrl(userNotificationDTO.getImageUrl());
            existingNotification.setData(userNotificationDTO.getData());
            existingNotification.setUserId(userNotificationDTO.getUserId());
            existingNotification.setDatetime(userNotificationDTO.getDatetime());

            existingNotification = userNotificationRepository.save(existingNotification);
            return convertToDTO(existingNotification);
        }
        // Reached only when no row has the given id, so nothing is saved.
        return null;
    }

    // Delete a notification by ID
    public void deleteNotification(Long id) {
        userNotificationRepository.deleteById(id);
    }

    // Helper method to convert entity to DTO
    private UserNotificationDTO convertToDTO(UserNotification userNotification) {
        // The seven nulls only satisfy the constructor's arguments, and the setters below replace
        // each of them.
        UserNotificationDTO dto = new UserNotificationDTO(null, null, null, null, null, null, null);
        dto.setId(userNotification.getId());
        dto.setTitle(userNotification.getTitle());
        dto.setBody(userNotification.getBody());
        dto.setImageUrl(userNotification.getImageUrl());
        dto.setData(userNotification.getData());
        dto.setUserId(userNotification.getUserId());
        dto.setDatetime(userNotification.getDatetime());
        return dto;
    }

    // Helper method to convert DTO to entity
    private UserNotification convertToEntity(UserNotificationDTO userNotificationDTO) {
        // Copies all seven fields, id included, the reverse of convertToDTO.
        UserNotification entity = new UserNotification();
        entity.setId(userNotificationDTO.getId());
        entity.setTitle(userNotificationDTO.getTitle());
        entity.setBody(userNotificationDTO.getBody());
        entity.setImageUrl(userNotificationDTO.getImageUrl());
        entity.setData(userNotificationDTO.getData());
        entity.setUserId(userNotificationDTO.getUserId());
        entity.setDatetime(userNotificationDTO.getDatetime());
        return entity;
    }
}
